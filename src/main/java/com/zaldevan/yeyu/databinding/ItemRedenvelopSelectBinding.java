/*
 * Inflates item_redenvelop_select, a LinearLayoutCompat row with a check box, an avatar and a
 * name, and exposes those three views. The two-argument inflate does all lookups and construction.
 * The no-parent and attaching overloads both call it.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRedenvelopSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView nameText;

  public ItemRedenvelopSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox checkBox,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivAvatar = ivAvatar;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemRedenvelopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the view stays detached and parent, when given, only supplies
    // layout parameters.
    View rootView = inflater.inflate(R.layout.item_redenvelop_select, parent, false);
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A null lookup breaks out with id on that child. If cb is present but iv_avatar is not, id
    // holds R.id.iv_avatar and tv_name is never searched.
    missingId: {
      // Fields take these views: cb becomes checkBox, iv_avatar ivAvatar and tv_name nameText.
      // Removing any of them from the layout makes inflate throw.
      id = R.id.cb;
      // A view with ID cb that is not a MaterialCheckBox throws ClassCastException here rather
      // than the missing-view error.
      MaterialCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws if the root is not a
      // LinearLayoutCompat.
      return new ItemRedenvelopSelectBinding((LinearLayoutCompat) rootView, cb,
          ivAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates without a parent. */
  @NonNull
  public static ItemRedenvelopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /** Inflates detached from parent, then adds the root to parent when attachToParent is true. */
  @NonNull
  public static ItemRedenvelopSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The returned binding is complete before attaching, so a failed lookup throws without adding
    // anything to parent. parent must be non-null when attachToParent is true.
    ItemRedenvelopSelectBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
