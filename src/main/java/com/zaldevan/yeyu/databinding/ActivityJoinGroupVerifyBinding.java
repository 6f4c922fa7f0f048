/*
 * Binds R.layout.activity_join_group_verify, whose LinearLayoutCompat root holds an
 * AppCompatButton, a ShapeableImageView and three AppCompatTextView fields. The inflate overloads
 * create the hierarchy and defer to bind. bind resolves btn_accept, iv_avatar, tv_name, tv_id and
 * tv_request_msg in that order, and builds the instance only when all five are found.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the views of R.layout.activity_join_group_verify. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityJoinGroupVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvRequestMsg;

  /**
   * tvName, tvId and tvRequestMsg are all AppCompatTextView, so a swapped argument compiles and
   * silently binds the wrong view. bind passes them in declaration order.
   */
  public ActivityJoinGroupVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAccept, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvRequestMsg) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvId = tvId;
    this.tvRequestMsg = tvRequestMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGroupVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. The
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_join_group_verify, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityJoinGroupVerifyBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it names the failing view once the block is left by
    // a break.
    int id;
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // ShapeableImageView comes from the Material Components library. A view with id iv_avatar of
      // another class throws ClassCastException on assignment.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_request_msg;
      AppCompatTextView tvRequestMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new ActivityJoinGroupVerifyBinding((LinearLayoutCompat) rootView, btnAccept, ivAvatar, tvName, tvId, tvRequestMsg);
    }
    // Example: a layout with btn_accept, iv_avatar and tv_name but no tv_id stops at the fourth
    // lookup, so the message names tv_id even if tv_request_msg is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
