/*
 * Inflates the friend-settings layout and resolves twelve views by id into final fields under a
 * NestedScrollView root. inflate hands the detached root to bind, which assigns each id before
 * looking it up and breaks out on the first null, throwing NullPointerException with that id's
 * resource name. A full set is cast, then stored unchanged by the constructor.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the views of R.layout.activity_friend_settings. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityFriendSettingsBinding implements ViewBinding {
  /**
   * Root declared NestedScrollView, so the layout's root must be that class or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final LinearLayoutCompat llRemark;

  /**
   * swTop, swBlock and swDnd are three SwitchCompat views at separate ids, and each must exist for
   * bind to succeed.
   */
  @NonNull
  public final SwitchCompat swTop;

  @NonNull
  public final SwitchCompat swBlock;

  @NonNull
  public final SwitchCompat swDnd;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed AppCompatTextView, so bind accepts only that class or a subclass at btn_delete.
   */
  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final LinearLayoutCompat llFindLog;

  @NonNull
  public final LinearLayoutCompat llReport;

  @NonNull
  public final LinearLayoutCompat llClearLog;

  /**
   * Positional and unchecked. The three SwitchCompat and four LinearLayoutCompat arguments could
   * be swapped within their type without a compile error, so the call in bind fixes the order.
   */
  public ActivityFriendSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView footerText, @NonNull LinearLayoutCompat llRemark,
      @NonNull SwitchCompat swTop, @NonNull SwitchCompat swBlock, @NonNull SwitchCompat swDnd,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView btnDelete,
      @NonNull LinearLayoutCompat llFindLog, @NonNull LinearLayoutCompat llReport,
      @NonNull LinearLayoutCompat llClearLog) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.footerText = footerText;
    this.llRemark = llRemark;
    this.swTop = swTop;
    this.swBlock = swBlock;
    this.swDnd = swDnd;
    this.tvName = tvName;
    this.btnDelete = btnDelete;
    this.llFindLog = llFindLog;
    this.llReport = llReport;
    this.llClearLog = llClearLog;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored NestedScrollView, widened to View.
    return rootView;
  }

  @NonNull
  public static ActivityFriendSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which is the view bind
    // searches and casts; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_friend_settings, parent, false);
    // Manual attachment; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent remains attached.
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityFriendSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if sw_dnd is missing, the first six lookups succeed, the seventh breaks with id at
    // R.id.sw_dnd, and the five after it are never tried.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayoutCompat llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.sw_top;
      SwitchCompat swTop = ViewBindings.findChildViewById(rootView, id);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.sw_block;
      SwitchCompat swBlock = ViewBindings.findChildViewById(rootView, id);
      if (swBlock == null) {
        break missingId;
      }

      id = R.id.sw_dnd;
      SwitchCompat swDnd = ViewBindings.findChildViewById(rootView, id);
      if (swDnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ll_find_log;
      LinearLayoutCompat llFindLog = ViewBindings.findChildViewById(rootView, id);
      if (llFindLog == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayoutCompat llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_clear_log;
      LinearLayoutCompat llClearLog = ViewBindings.findChildViewById(rootView, id);
      if (llClearLog == null) {
        break missingId;
      }

      // The cast happens after all twelve lookups succeed, so a wrong root fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityFriendSettingsBinding((NestedScrollView) rootView, ivAvatar, tvId, footerText, llRemark, swTop, swBlock, swDnd, tvName, btnDelete, llFindLog, llReport, llClearLog);
    }
    // getResourceName yields package:id/entry for the kept id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, the type callers must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
