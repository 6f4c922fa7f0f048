/*
 * Gives typed, final references to seven views of R.layout.activity_add_friend and its
 * LinearLayoutCompat root, all set once in the constructor. inflate builds the layout without
 * attaching it, optionally adds it to the parent, and delegates to bind. bind returns a binding
 * only when every id resolves, so no field of a returned binding is null.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etMsg;

  /**
   * bind accepts only a ShapeableImageView (or subclass) under iv_avatar; any other view type
   * there throws ClassCastException on assignment.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatButton btnRequest;

  public ActivityAddFriendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatEditText etMsg,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivSex,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatButton btnRequest) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etMsg = etMsg;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvId = tvId;
    this.btnRequest = btnRequest;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; the parent still
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the failure path can name it after the break.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent: a layout missing both
      // et_remark and tv_id reports et_remark.
      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_msg;
      AppCompatEditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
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

      id = R.id.btn_request;
      AppCompatButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      // Only reached with all seven views found; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ActivityAddFriendBinding((LinearLayoutCompat) rootView, etRemark, etMsg, ivAvatar, ivSex, tvName, tvId, btnRequest);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
