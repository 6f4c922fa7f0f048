/*
 * Binds the item_image layout: a FrameLayout root with the image, a close image view and a
 * ContentLoadingProgressBar. Lookups happen inside the two-argument inflate, which the other
 * overloads wrap, in the order image, iv_close, progress; the first one missing aborts with a
 * NullPointerException naming its ID.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Progress bar in the same frame as the image; this binding only holds it and never shows or
   * hides it.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  public ItemImageBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView ivClose, @NonNull ContentLoadingProgressBar progress) {
    this.root = root;
    this.image = image;
    this.ivClose = ivClose;
    this.progress = progress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false keeps the returned view as the frame itself so it can be searched and
    // cast to FrameLayout.
    View rootView = inflater.inflate(R.layout.item_image, parent, false);
    int id;
    // If progress is absent, both earlier lookups have succeeded, id ends as R.id.progress and the
    // exception names progress.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout ID iv_close is bound to the field ivClose.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ItemImageBinding((FrameLayout) rootView, image, ivClose, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates without a parent. */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /** Inflates detached from parent, then adds the root to parent when attachToParent is true. */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A lookup failure throws inside this call, so parent is left untouched unless all three
    // children were found.
    ItemImageBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
