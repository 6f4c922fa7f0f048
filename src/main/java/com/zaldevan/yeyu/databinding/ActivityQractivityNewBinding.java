/*
 * Binds R.layout.activity_qractivity_new: a RelativeLayout root with twelve required children. The
 * children include a ConstraintLayout, a LinearLayoutCompat, two image views, two plain TextViews
 * and several AppCompatTextViews. inflate builds the tree, and bind resolves every child by id in
 * a fixed order before the constructor stores them. A returned instance therefore has all twelve
 * fields set. getRoot returns the RelativeLayout.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityQractivityNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvBack;

  /**
   * content is a ConstraintLayout child found under R.id.content, separate from the RelativeLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * ivAvatar is a Material ShapeableImageView, while ivQr is an AppCompatImageView.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  /**
   * textView and otherTextView are plain TextView, unlike the AppCompatTextView fields, so code
   * that handles them must use the TextView type.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView otherTextView;

  /**
   * btnSave and btnShare are AppCompatTextView, not Button subclasses, found under btn_save and
   * btn_share.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnShare;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, such
   * as the AppCompatTextViews, so a swapped argument would compile and silently bind the wrong
   * view.
   */
  public ActivityQractivityNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvBack,
      @NonNull ConstraintLayout content, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivQr, @NonNull LinearLayoutCompat llToolbar,
      @NonNull TextView textView, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvInfo, @NonNull TextView otherTextView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnShare) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvBack = tvBack;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.ivQr = ivQr;
    this.llToolbar = llToolbar;
    this.textView = textView;
    this.tvName = tvName;
    this.tvInfo = tvInfo;
    this.otherTextView = otherTextView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQractivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQractivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qractivity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityQractivityNewBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order, and the first miss breaks out with id at that view's id.
    // Example: if the first four are found but iv_qr is missing, id equals R.id.iv_qr, and the
    // later ids are never searched.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // content is looked up like any child, so the root itself must not be the view carrying this
      // id for the search to match it.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // text_view and other_text_view are separate ids, so each of the two TextView fields has its
      // own required lookup.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.other_text_view;
      TextView otherTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all twelve lookups pass, and throws
      // ClassCastException for any other root type.
      return new ActivityQractivityNewBinding((RelativeLayout) rootView, tvTitle, tvBack, content, ivAvatar, ivQr, llToolbar, textView, tvName, tvInfo, otherTextView, btnSave, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
