/*
 * Inflates the friend-info layout and resolves 17 of its views by id, under a LinearLayoutCompat
 * root, into final fields. Both inflate overloads end in bind, which assigns each id before its
 * lookup and breaks out of a labeled block on the first null. The id then still held is turned
 * into a resource name for the NullPointerException. Only when every lookup succeeds does bind
 * cast the root and call the constructor, which stores the references unchanged.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Typed references to the views of R.layout.activity_friend_info. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityFriendInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnChat;

  /**
   * Declared ShapeableImageView, so the layout must place that class or a subclass at iv_avatar; a
   * plain ImageView there fails the assignment in bind.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llJoinType;

  @NonNull
  public final LinearLayoutCompat llRemark;

  @NonNull
  public final LinearLayoutCompat llMute;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final LinearLayoutCompat layoutReport;

  @NonNull
  public final LinearLayoutCompat layoutBlacklist;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvJoinType;

  @NonNull
  public final AppCompatTextView text4;

  /**
   * SwitchMaterial extends SwitchCompat, so this field is narrower than scMute, switchTwo and
   * scLimitGrabRe. A plain SwitchCompat at sw_blacklist is rejected with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial swBlacklist;

  @NonNull
  public final SwitchCompat scMute;

  @NonNull
  public final SwitchCompat switchTwo;

  @NonNull
  public final AppCompatTextView tvJoinTypeTitle;

  @NonNull
  public final SwitchCompat scLimitGrabRe;

  /**
   * No lookups or checks here. The 18 positional arguments must follow the order of the call in
   * bind, and the six LinearLayoutCompat arguments after the root could be swapped without a
   * compile error.
   */
  public ActivityFriendInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnChat, @NonNull ShapeableImageView ivAvatar,
      @NonNull LinearLayoutCompat llJoinType, @NonNull LinearLayoutCompat llRemark,
      @NonNull LinearLayoutCompat llMute, @NonNull LinearLayoutCompat layoutDelete,
      @NonNull LinearLayoutCompat layoutReport, @NonNull LinearLayoutCompat layoutBlacklist,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvJoinType, @NonNull AppCompatTextView text4,
      @NonNull SwitchMaterial swBlacklist, @NonNull SwitchCompat scMute,
      @NonNull SwitchCompat switchTwo, @NonNull AppCompatTextView tvJoinTypeTitle,
      @NonNull SwitchCompat scLimitGrabRe) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.ivAvatar = ivAvatar;
    this.llJoinType = llJoinType;
    this.llRemark = llRemark;
    this.llMute = llMute;
    this.layoutDelete = layoutDelete;
    this.layoutReport = layoutReport;
    this.layoutBlacklist = layoutBlacklist;
    this.tvName = tvName;
    this.tvId = tvId;
    this.tvJoinType = tvJoinType;
    this.text4 = text4;
    this.swBlacklist = swBlacklist;
    this.scMute = scMute;
    this.switchTwo = switchTwo;
    this.tvJoinTypeTitle = tvJoinTypeTitle;
    this.scLimitGrabRe = scLimitGrabRe;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as stored, which is the view to attach, not any of the 17 children.
    return rootView;
  }

  @NonNull
  public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root instead of parent, which is
    // what bind must receive. Attaching, if asked for, happens by hand below.
    View root = inflater.inflate(R.layout.activity_friend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and bind throws, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityFriendInfoBinding bind(@NonNull View rootView) {
    // Held outside the block so the id of the failed lookup survives the break.
    int id;
    // Lookup order matches field order. The first absent id ends the search, so several missing
    // ids are reported one at a time across runs.
    missingId: {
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

      id = R.id.ll_join_type;
      LinearLayoutCompat llJoinType = ViewBindings.findChildViewById(rootView, id);
      if (llJoinType == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayoutCompat llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayoutCompat llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayoutCompat layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_blacklist;
      LinearLayoutCompat layoutBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlacklist == null) {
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

      id = R.id.tv_join_type;
      AppCompatTextView tvJoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinType == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // Example: if every id exists but sw_blacklist holds a plain SwitchCompat, this assignment
      // throws ClassCastException before the null check. That mismatch never produces the
      // missing-view message.
      id = R.id.sw_blacklist;
      SwitchMaterial swBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (swBlacklist == null) {
        break missingId;
      }

      id = R.id.sc_mute;
      SwitchCompat scMute = ViewBindings.findChildViewById(rootView, id);
      if (scMute == null) {
        break missingId;
      }

      id = R.id.switch_two;
      SwitchCompat switchTwo = ViewBindings.findChildViewById(rootView, id);
      if (switchTwo == null) {
        break missingId;
      }

      id = R.id.tv_join_type_title;
      AppCompatTextView tvJoinTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTypeTitle == null) {
        break missingId;
      }

      // Last lookup, so a missing sc_limit_grab_re is reported only when the sixteen ids before it
      // all resolved.
      id = R.id.sc_limit_grab_re;
      SwitchCompat scLimitGrabRe = ViewBindings.findChildViewById(rootView, id);
      if (scLimitGrabRe == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast happens only after all lookups pass, so a wrong root class
      // surfaces here as ClassCastException rather than as a missing view.
      return new ActivityFriendInfoBinding((LinearLayoutCompat) rootView, btnChat, ivAvatar, llJoinType, llRemark, llMute, layoutDelete, layoutReport, layoutBlacklist, tvName, tvId, tvJoinType, text4, swBlacklist, scMute, switchTwo, tvJoinTypeTitle, scLimitGrabRe);
    }
    // Produces a name of the form package:id/entry, for example ending in id/text4 if that lookup
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers must catch that class to handle a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
