/*
 * Binds the item_friend_request layout: a LinearLayoutCompat root with an avatar image, name and
 * message text views, and a fourth text view bound as btnCheck. The inflate overloads inflate
 * detached, optionally attach, and call bind, which resolves iv_avatar, tv_name, tv_msg and
 * btn_check in that order and throws a NullPointerException naming the first one absent.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds item_friend_request.
 */
public final class ItemFriendRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView btnCheck;

  /**
   * Takes the views as given; bind calls it only after every lookup succeeded.
   */
  public ItemFriendRequestBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView btnCheck) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvMsg = tvMsg;
    this.btnCheck = btnCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the row's own root for bind instead of parent.
    View root = inflater.inflate(R.layout.item_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendRequestBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null breaks here with id still set; for example a missing tv_msg skips
    // btn_check and the message reports tv_msg.
    missingId: {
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

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.btn_check;
      AppCompatTextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      return new ItemFriendRequestBinding((LinearLayoutCompat) rootView, ivAvatar, tvName, tvMsg, btnCheck);
    }
    // Turns the numeric ID into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
