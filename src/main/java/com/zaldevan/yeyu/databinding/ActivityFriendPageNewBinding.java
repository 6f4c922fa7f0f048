/*
 * Inflates the friend-page-new layout and resolves nine views by id into final fields under a
 * LinearLayoutCompat root. inflate passes the detached root to bind, which checks each id in turn
 * and throws NullPointerException naming the first absent one. On success it casts the root and
 * hands all nine views to the constructor.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.chip.ChipGroup;

/**
 * Typed references to the views of R.layout.activity_friend_page_new. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityFriendPageNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnChat;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final AppCompatTextView tvId;

  /**
   * Declared as plain ImageView, so any ImageView subclass at iv_avatar, ShapeableImageView
   * included, passes the assignment in bind.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvInviteInfo;

  /**
   * Typed AppCompatImageView; the layout must use that class or a subclass at btn_back and
   * btn_more.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final CardView cardInvite;

  /**
   * Argument order differs from ActivityFriendPageBinding, with ivAvatar fourth here, so the two
   * constructors cannot share a call shape; bind's call must match this order.
   */
  public ActivityFriendPageNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnChat, @NonNull ChipGroup chips, @NonNull AppCompatTextView tvId,
      @NonNull ImageView ivAvatar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvInviteInfo, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnMore, @NonNull CardView cardInvite) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.chips = chips;
    this.tvId = tvId;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvInviteInfo = tvInviteInfo;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.cardInvite = cardInvite;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root, the view to attach.
    return rootView;
  }

  @NonNull
  public static ActivityFriendPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend_page_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A root already added to parent stays there if bind then throws.
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityFriendPageNewBinding bind(@NonNull View rootView) {
    int id;
    // Example: with tv_id absent, btn_chat and chips resolve, the third lookup breaks, and the six
    // ids after it go unchecked.
    missingId: {
      id = R.id.btn_chat;
      AppCompatButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      AppCompatTextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.card_invite;
      CardView cardInvite = ViewBindings.findChildViewById(rootView, id);
      if (cardInvite == null) {
        break missingId;
      }

      // Reached only with all nine found; a root of any class other than LinearLayoutCompat throws
      // ClassCastException here.
      return new ActivityFriendPageNewBinding((LinearLayoutCompat) rootView, btnChat, chips, tvId, ivAvatar, tvName, tvInviteInfo, btnBack, btnMore, cardInvite);
    }
    // Turns the kept id into a name of the form package:id/entry, throwing
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
