/*
 * Gives final, typed access to the three child views of R.layout.activity_add_group and its
 * ConstraintLayout root. The inflate overloads create the layout unattached and pass the root to
 * bind, which resolves btn_add, iv_avatar and tv_name in that order.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the views of R.layout.activity_add_group. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityAddGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  public ActivityAddGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_add_group, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityAddGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it names the absent view.
    int id;
    missingId: {
      // If btn_add and tv_name are both absent, btn_add is the one reported, since it is checked
      // first.
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityAddGroupBinding((ConstraintLayout) rootView, btnAdd, ivAvatar, tvName);
    }
    // The label and this local share a name legally, as labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
