/*
 * Inflates the friend-page layout and resolves twelve views by id into final fields under a
 * LinearLayoutCompat root. Both inflate overloads funnel into bind, which breaks out of a labeled
 * block at the first id with no view and throws NullPointerException naming it. When all twelve
 * are found, it casts the root and calls the constructor, which stores the references unchanged.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the views of R.layout.activity_friend_page. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityFriendPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnChat;

  /**
   * Declared ShapeableImageView here, while ActivityFriendPageNewBinding declares iv_avatar as
   * ImageView; each binding checks only against its own declared class.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * A ChipGroup at chips is required; the binding only exposes it and adds or removes no chips.
   */
  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvInviteInfo;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvLocale;

  @NonNull
  public final AppCompatTextView tvSex;

  /**
   * btnBack and btnMore are typed AppCompatImageView, so the layout must place that class or a
   * subclass at btn_back and btn_more.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final CardView cardInvite;

  /**
   * Positional and unchecked. Six AppCompatTextView arguments in a row mean swapped text fields
   * would still compile, so the order must follow the call in bind.
   */
  public ActivityFriendPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnChat, @NonNull ShapeableImageView ivAvatar,
      @NonNull ChipGroup chips, @NonNull AppCompatTextView tvSignature,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvInviteInfo,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvLocale,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnMore, @NonNull CardView cardInvite) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.ivAvatar = ivAvatar;
    this.chips = chips;
    this.tvSignature = tvSignature;
    this.tvName = tvName;
    this.tvInviteInfo = tvInviteInfo;
    this.tvId = tvId;
    this.tvLocale = tvLocale;
    this.tvSex = tvSex;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.cardInvite = cardInvite;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored LinearLayoutCompat, the view to attach, not any child.
    return rootView;
  }

  @NonNull
  public static ActivityFriendPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_friend_page, parent, false);
    // Manual attachment; true with a null parent throws NullPointerException at addView.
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
  public static ActivityFriendPageBinding bind(@NonNull View rootView) {
    int id;
    // Example: if card_invite is the only missing id, eleven lookups succeed, the twelfth breaks,
    // and id keeps R.id.card_invite.
    missingId: {
      // Lookups follow field order, and a missing btn_chat stops bind before any other id is
      // tried.
      id = R.id.btn_chat;
      AppCompatButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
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

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_locale;
      AppCompatTextView tvLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvLocale == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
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

      // The cast runs only after all twelve lookups succeed, so a wrong root class fails with
      // ClassCastException even when every id is present.
      return new ActivityFriendPageBinding((LinearLayoutCompat) rootView, btnChat, ivAvatar, chips, tvSignature, tvName, tvInviteInfo, tvId, tvLocale, tvSex, btnBack, btnMore, cardInvite);
    }
    // getResourceName yields a name of the form package:id/entry for the kept id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a missing view must catch NullPointerException, the type used here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
