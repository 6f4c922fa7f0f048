/*
 * Inflates R.layout.activity_group_settings and exposes its group-settings rows, buttons,
 * switches, member list and text views as public final references under a NestedScrollView root.
 * inflate inflates the layout with no parent and resolves thirty-six child ids one after another.
 * It keeps thirty of them and resolves the other six only to prove they exist. If every lookup
 * succeeds it calls the constructor with the thirty kept views. The first miss leaves the labelled
 * block and throws NullPointerException carrying that id's resource name.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivityGroupSettingsBinding implements ViewBinding {
  /**
   * inflate casts the inflated root to this type, so the top element of the layout must be a
   * NestedScrollView or a subclass.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnAnnounceNew;

  @NonNull
  public final AppCompatTextView btnMembers;

  /**
   * Typed LinearLayoutCompat, unlike btnAnnounceNew, btnMembers and btnQuit, which are
   * AppCompatTextView.
   */
  @NonNull
  public final LinearLayoutCompat btnOwner;

  @NonNull
  public final AppCompatTextView btnQuit;

  /**
   * Typed AppCompatTextView. The view with id et_name must be that type or a subclass for inflate
   * to succeed.
   */
  @NonNull
  public final AppCompatTextView etName;

  @NonNull
  public final LinearLayoutCompat groupAvatar;

  @NonNull
  public final AppCompatImageView ivNameMore;

  @NonNull
  public final LinearLayoutCompat layoutAdmin;

  @NonNull
  public final LinearLayoutCompat layoutAdministrators;

  /**
   * Filled from R.id.layout_annoncement, an id spelled differently from this field, so look for
   * that id when changing the layout.
   */
  @NonNull
  public final LinearLayoutCompat layoutAnnouncement;

  @NonNull
  public final LinearLayoutCompat layoutAssistant;

  @NonNull
  public final LinearLayoutCompat layoutClear;

  @NonNull
  public final LinearLayoutCompat layoutInvite;

  @NonNull
  public final LinearLayoutCompat layoutLog;

  @NonNull
  public final LinearLayoutCompat layoutName;

  @NonNull
  public final LinearLayoutCompat layoutPrivacy;

  @NonNull
  public final LinearLayoutCompat layoutQr;

  @NonNull
  public final LinearLayoutCompat layoutReBlocked;

  @NonNull
  public final LinearLayoutCompat layoutReport;

  @NonNull
  public final LinearLayoutCompat layoutSilencer;

  /**
   * Typed LinearLayoutCompat. The view with id rly_create_time must be that type or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat rlyCreateTime;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final AppCompatTextView rvMembersTitle;

  /**
   * Five switches are kept in fields. inflate also requires sw_show_nickname but does not store
   * it.
   */
  @NonNull
  public final SwitchCompat swDnd;

  @NonNull
  public final SwitchCompat swInvite;

  @NonNull
  public final SwitchCompat swPrivacy;

  @NonNull
  public final SwitchCompat swSilencer;

  @NonNull
  public final SwitchCompat swTop;

  @NonNull
  public final AppCompatTextView tvGroupId;

  @NonNull
  public final AppCompatTextView tvGroupAnnounce;

  /**
   * Stores each argument unchanged and performs no lookups, so a binding built here skips the id
   * checks in inflate. Sixteen parameters are LinearLayoutCompat, seven AppCompatTextView and five
   * SwitchCompat. Two swapped arguments of the same type still compile and leave a field pointing
   * at the wrong view, so keep the call in inflate in this order.
   */
  public ActivityGroupSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnAnnounceNew, @NonNull AppCompatTextView btnMembers,
      @NonNull LinearLayoutCompat btnOwner, @NonNull AppCompatTextView btnQuit,
      @NonNull AppCompatTextView etName, @NonNull LinearLayoutCompat groupAvatar,
      @NonNull AppCompatImageView ivNameMore, @NonNull LinearLayoutCompat layoutAdmin,
      @NonNull LinearLayoutCompat layoutAdministrators,
      @NonNull LinearLayoutCompat layoutAnnouncement, @NonNull LinearLayoutCompat layoutAssistant,
      @NonNull LinearLayoutCompat layoutClear, @NonNull LinearLayoutCompat layoutInvite,
      @NonNull LinearLayoutCompat layoutLog, @NonNull LinearLayoutCompat layoutName,
      @NonNull LinearLayoutCompat layoutPrivacy, @NonNull LinearLayoutCompat layoutQr,
      @NonNull LinearLayoutCompat layoutReBlocked, @NonNull LinearLayoutCompat layoutReport,
      @NonNull LinearLayoutCompat layoutSilencer, @NonNull LinearLayoutCompat rlyCreateTime,
      @NonNull RecyclerView rvMembers,
      @NonNull AppCompatTextView rvMembersTitle, @NonNull SwitchCompat swDnd,
      @NonNull SwitchCompat swInvite, @NonNull SwitchCompat swPrivacy,
      @NonNull SwitchCompat swSilencer, @NonNull SwitchCompat swTop,
      @NonNull AppCompatTextView tvGroupId, @NonNull AppCompatTextView tvGroupAnnounce) {
    // The assignments mirror the parameter list. Every field is final, so no reference can be
    // replaced after construction.
    this.rootView = rootView;
    this.btnAnnounceNew = btnAnnounceNew;
    this.btnMembers = btnMembers;
    this.btnOwner = btnOwner;
    this.btnQuit = btnQuit;
    this.etName = etName;
    this.groupAvatar = groupAvatar;
    this.ivNameMore = ivNameMore;
    this.layoutAdmin = layoutAdmin;
    this.layoutAdministrators = layoutAdministrators;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutAssistant = layoutAssistant;
    this.layoutClear = layoutClear;
    this.layoutInvite = layoutInvite;
    this.layoutLog = layoutLog;
    this.layoutName = layoutName;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutQr = layoutQr;
    this.layoutReBlocked = layoutReBlocked;
    this.layoutReport = layoutReport;
    this.layoutSilencer = layoutSilencer;
    this.rlyCreateTime = rlyCreateTime;
    this.rvMembers = rvMembers;
    this.rvMembersTitle = rvMembersTitle;
    this.swDnd = swDnd;
    this.swInvite = swInvite;
    this.swPrivacy = swPrivacy;
    this.swSilencer = swSilencer;
    this.swTop = swTop;
    this.tvGroupId = tvGroupId;
    this.tvGroupAnnounce = tvGroupAnnounce;
  }

  /**
   * Returns the NestedScrollView stored by the constructor, the top of the inflated hierarchy.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, LayoutInflater returns the layout's own root,
    // unattached and with no LayoutParams supplied by a parent.
    View rootView = inflater.inflate(R.layout.activity_group_settings, null, false);
    // id is reassigned before every lookup, so when a lookup fails and breaks out of the block it
    // still holds the absent view's id for the error message.
    int id;
    missingId: {
      id = R.id.btn_announce_new;
      // findChildViewById searches the views below rootView. Its result is cast to the local's
      // declared type, so a view with this id but an unrelated class throws ClassCastException
      // rather than reaching the null check.
      AppCompatTextView btnAnnounceNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnounceNew == null) {
        break missingId;
      }

      // Presence check only: btnLog is never passed on, yet a layout without btn_log still makes
      // inflate throw.
      id = R.id.btn_log;
      AppCompatTextView btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_members;
      AppCompatTextView btnMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnMembers == null) {
        break missingId;
      }

      id = R.id.btn_owner;
      LinearLayoutCompat btnOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnOwner == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatTextView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      LinearLayoutCompat groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      // hint_mng is required in the same way: its view is resolved and then dropped.
      id = R.id.hint_mng;
      AppCompatTextView hintMng = ViewBindings.findChildViewById(rootView, id);
      if (hintMng == null) {
        break missingId;
      }

      id = R.id.iv_name_more;
      AppCompatImageView ivNameMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNameMore == null) {
        break missingId;
      }

      id = R.id.layout_admin;
      LinearLayoutCompat layoutAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdmin == null) {
        break missingId;
      }

      id = R.id.layout_administrators;
      LinearLayoutCompat layoutAdministrators = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdministrators == null) {
        break missingId;
      }

      // The local keeps the annoncement spelling of the id and is passed as the layoutAnnouncement
      // argument.
      id = R.id.layout_annoncement;
      LinearLayoutCompat layoutAnnoncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnoncement == null) {
        break missingId;
      }

      id = R.id.layout_assistant;
      LinearLayoutCompat layoutAssistant = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssistant == null) {
        break missingId;
      }

      id = R.id.layout_clear;
      LinearLayoutCompat layoutClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutClear == null) {
        break missingId;
      }

      // layout_id is another id that is checked but not stored in a field.
      id = R.id.layout_id;
      LinearLayoutCompat layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayoutCompat layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_log;
      LinearLayoutCompat layoutLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutLog == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayoutCompat layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      LinearLayoutCompat layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_qr;
      LinearLayoutCompat layoutQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutQr == null) {
        break missingId;
      }

      id = R.id.layout_re_blocked;
      LinearLayoutCompat layoutReBlocked = ViewBindings.findChildViewById(rootView, id);
      if (layoutReBlocked == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayoutCompat layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      // layout_show_nickname, like sw_show_nickname further down, must exist, but neither view is
      // kept.
      id = R.id.layout_show_nickname;
      LinearLayoutCompat layoutShowNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowNickname == null) {
        break missingId;
      }

      id = R.id.layout_silencer;
      LinearLayoutCompat layoutSilencer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSilencer == null) {
        break missingId;
      }

      // layout_top is required but not stored.
      id = R.id.layout_top;
      LinearLayoutCompat layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rly_create_time;
      LinearLayoutCompat rlyCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (rlyCreateTime == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.rv_members_title;
      AppCompatTextView rvMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvMembersTitle == null) {
        break missingId;
      }

      id = R.id.sw_dnd;
      SwitchCompat swDnd = ViewBindings.findChildViewById(rootView, id);
      if (swDnd == null) {
        break missingId;
      }

      id = R.id.sw_invite;
      SwitchCompat swInvite = ViewBindings.findChildViewById(rootView, id);
      if (swInvite == null) {
        break missingId;
      }

      id = R.id.sw_privacy;
      SwitchCompat swPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (swPrivacy == null) {
        break missingId;
      }

      // sw_show_nickname is looked up and discarded. Removing it from the layout would still break
      // inflate even though no field refers to it.
      id = R.id.sw_show_nickname;
      SwitchCompat swShowNickname = ViewBindings.findChildViewById(rootView, id);
      if (swShowNickname == null) {
        break missingId;
      }

      id = R.id.sw_silencer;
      SwitchCompat swSilencer = ViewBindings.findChildViewById(rootView, id);
      if (swSilencer == null) {
        break missingId;
      }

      id = R.id.sw_top;
      SwitchCompat swTop = ViewBindings.findChildViewById(rootView, id);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      AppCompatTextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_group_announce;
      AppCompatTextView tvGroupAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupAnnounce == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. The cast throws ClassCastException
      // if the layout root is not a NestedScrollView.
      return new ActivityGroupSettingsBinding((NestedScrollView) rootView, btnAnnounceNew,
          btnMembers, btnOwner, btnQuit, etName, groupAvatar, ivNameMore, layoutAdmin,
          layoutAdministrators, layoutAnnoncement, layoutAssistant, layoutClear, layoutInvite,
          layoutLog, layoutName, layoutPrivacy, layoutQr, layoutReBlocked, layoutReport,
          layoutSilencer, rlyCreateTime, rvMembers, rvMembersTitle, swDnd, swInvite, swPrivacy, swSilencer,
          swTop, tvGroupId, tvGroupAnnounce);
    }
    // Example: if layout_qr and sw_dnd are both absent, the block breaks at layout_qr, the
    // twentieth lookup, so the message names layout_qr and sw_dnd is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
