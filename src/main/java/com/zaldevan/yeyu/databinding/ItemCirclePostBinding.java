/*
 * Binds the item_circle_post layout: a ConstraintLayout root with avatar and post images, text
 * views for name, date and content, and two text views bound as btnComment and btnThumb. The
 * lookups live inside the two-argument inflate itself, so a view inflated elsewhere cannot be
 * bound to this class; the other overloads wrap that method. Children are resolved in alphabetical
 * field order, and the first miss aborts with a NullPointerException naming that ID.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCirclePostBinding implements ViewBinding {
  /**
   * Root view; getRoot returns it typed as View, so callers needing ConstraintLayout methods read
   * this field instead.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnComment;

  @NonNull
  public final AppCompatTextView btnThumb;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemCirclePostBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnComment,
      @NonNull AppCompatTextView btnThumb, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.btnComment = btnComment;
    this.btnThumb = btnThumb;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the post's own root, which is
   * searched and cast below; parent, if given, only shapes layout params.
   */
  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_circle_post, parent, false);
    int id;
    // Each lookup sets id first; a null result breaks here with id holding the missing ID, so a
    // missing iv_img stops before tv_content and reports iv_img.
    missingId: {
      id = R.id.btn_comment;
      AppCompatTextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_thumb;
      AppCompatTextView btnThumb = ViewBindings.findChildViewById(rootView, id);
      if (btnThumb == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCirclePostBinding((ConstraintLayout) rootView, btnComment, btnThumb, ivAvatar,
          ivImg, tvContent, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates without a parent. */
  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /** Inflates detached from parent, then adds the root to parent when attachToParent is true. */
  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because inflation and lookup both happen in the two-argument overload, the root is added to
    // parent only after all seven children were found; a lookup failure throws before parent is
    // touched.
    ItemCirclePostBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
