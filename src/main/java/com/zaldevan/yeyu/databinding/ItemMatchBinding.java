/*
 * Inflates item_match and exposes an avatar image and three text rows over a ConstraintLayout
 * root. The two-argument inflate does the work: it inflates detached, requires six children by ID
 * and builds the binding only when all are found, throwing otherwise. The other two overloads
 * delegate to it.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView line2Text;

  @NonNull
  public final AppCompatTextView line3Text;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Fields take views found by inflate: ivAvatar is iv_avatar, line2Text is tv_line2, line3Text
   * is tv_line3 and nameText is tv_name. Three of these share one type, so swapped arguments still
   * compile.
   */
  public ItemMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView line2Text,
      @NonNull AppCompatTextView line3Text, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line2Text = line2Text;
    this.line3Text = line3Text;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating with attachToRoot false keeps the view detached; parent, if given, only supplies
    // layout parameters.
    View rootView = inflater.inflate(R.layout.item_match, parent, false);
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Any failed lookup leaves this labeled block with id still set to the missing ID. For
    // example, if only tv_line3 is absent, id holds R.id.tv_line3 and the message names it.
    missingId: {
      // btn_chat must be present even though no field keeps it, so deleting it from the layout
      // makes every inflate throw.
      id = R.id.btn_chat;
      AppCompatTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      AppCompatTextView line2Text = ViewBindings.findChildViewById(rootView, id);
      if (line2Text == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      AppCompatTextView line3Text = ViewBindings.findChildViewById(rootView, id);
      if (line3Text == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // tv_verified is likewise required but not stored.
      id = R.id.tv_verified;
      AppCompatTextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ItemMatchBinding((ConstraintLayout) rootView, ivAvatar, line2Text, line3Text,
          nameText);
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
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /** Inflates detached from parent, then adds the root to parent when attachToParent is true. */
  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Lookups and any exception happen before attaching, so a failed inflate never adds a view to
    // parent. With attachToParent true, parent must not be null.
    ItemMatchBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
