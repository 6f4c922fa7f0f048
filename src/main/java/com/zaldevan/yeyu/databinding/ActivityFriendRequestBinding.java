/*
 * Inflates the friend-request layout and resolves eight views by id into final fields under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which stops at the first id it
 * cannot find and throws NullPointerException naming it. Only a complete set is cast and passed to
 * the constructor.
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
 * Typed references to the views of R.layout.activity_friend_request. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityFriendRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * acceptButton and btnAgree are separate AppCompatButton views at accept_button and btn_agree,
   * and bind requires both ids in the layout.
   */
  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final AppCompatButton btnRefuse;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvAddWording;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatButton btnAgree;

  /**
   * acceptButton, btnRefuse and btnAgree share a type, as do the four text views, so swapped
   * arguments in the positional call from bind would still compile.
   */
  public ActivityFriendRequestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acceptButton, @NonNull AppCompatButton btnRefuse,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvAddWording,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatButton btnAgree) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.btnRefuse = btnRefuse;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvMsg = tvMsg;
    this.tvAddWording = tvAddWording;
    this.ivAvatar = ivAvatar;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_friend_request, parent, false);
    // Attached by hand. A null parent with attachToParent true throws NullPointerException at
    // addView, and a root added here stays attached if bind throws.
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
  public static ActivityFriendRequestBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_agree is the only missing id, seven lookups succeed and the eighth breaks
    // with id holding R.id.btn_agree.
    missingId: {
      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatButton btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_add_wording;
      AppCompatTextView tvAddWording = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWording == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Last lookup, so btn_agree is reported missing only when every earlier id resolved.
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs after all lookups, so a wrong root class throws
      // ClassCastException even when every id exists.
      return new ActivityFriendRequestBinding((LinearLayoutCompat) rootView, acceptButton, btnRefuse, tvId, tvName, tvMsg, tvAddWording, ivAvatar, btnAgree);
    }
    // getResourceName gives a name of the form package:id/entry and throws
    // Resources.NotFoundException for an id unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
