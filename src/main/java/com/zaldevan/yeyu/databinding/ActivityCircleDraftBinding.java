/*
 * Binds R.layout.activity_circle_draft: a LinearLayoutCompat root, a text view under btn_done, a
 * Chip under btn_visibility, an edit text, a RecyclerView and an image view under btn_images. The
 * inflate overloads create the layout unattached, optionally attach it, and give the root to bind,
 * which resolves the five ids in order and constructs the binding only if all are present.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.chip.Chip;

/**
 * Typed references to the views of R.layout.activity_circle_draft. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityCircleDraftBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * A Material Chip under btn_visibility; the view there must be a Chip or subclass or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Chip btnVisibility;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatImageView btnImages;

  public ActivityCircleDraftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDone, @NonNull Chip btnVisibility,
      @NonNull AppCompatEditText etContent, @NonNull RecyclerView rvImages,
      @NonNull AppCompatImageView btnImages) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnVisibility = btnVisibility;
    this.etContent = etContent;
    this.rvImages = rvImages;
    this.btnImages = btnImages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams for the root from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_circle_draft, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityCircleDraftBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the throw after the block can name it.
    int id;
    missingId: {
      // btn_done is checked first, so a layout missing both btn_done and btn_images reports
      // btn_done.
      id = R.id.btn_done;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_visibility;
      Chip btnVisibility = ViewBindings.findChildViewById(rootView, id);
      if (btnVisibility == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.btn_images;
      AppCompatImageView btnImages = ViewBindings.findChildViewById(rootView, id);
      if (btnImages == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayoutCompat for the cast.
      return new ActivityCircleDraftBinding((LinearLayoutCompat) rootView, btnDone, btnVisibility, etContent, rvImages, btnImages);
    }
    // For a missing rv_images, the message ends with a name such as package:id/rv_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
