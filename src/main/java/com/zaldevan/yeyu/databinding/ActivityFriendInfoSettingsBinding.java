/*
 * Inflates the friend-info-settings layout and resolves three views by id under a
 * LinearLayoutCompat root. It uses the same inflate-then-bind path as the other bindings: bind
 * throws NullPointerException naming the first absent id, and otherwise casts the root and builds
 * the instance.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Typed references to the views of R.layout.activity_friend_info_settings. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityFriendInfoSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * sw_blacklist, layout_delete and layout_report are also resolved by ActivityFriendInfoBinding.
   * Each binding searches only its own layout's hierarchy, and the two share no state.
   */
  @NonNull
  public final SwitchMaterial swBlacklist;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final LinearLayoutCompat layoutReport;

  public ActivityFriendInfoSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchMaterial swBlacklist, @NonNull LinearLayoutCompat layoutDelete,
      @NonNull LinearLayoutCompat layoutReport) {
    this.rootView = rootView;
    this.swBlacklist = swBlacklist;
    this.layoutDelete = layoutDelete;
    this.layoutReport = layoutReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendInfoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendInfoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout's root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_friend_info_settings, parent, false);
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
  public static ActivityFriendInfoSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if layout_delete is missing, the sw_blacklist lookup succeeds, the second breaks,
    // and layout_report is never looked up.
    missingId: {
      id = R.id.sw_blacklist;
      SwitchMaterial swBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (swBlacklist == null) {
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

      // All three found; the LinearLayoutCompat cast throws ClassCastException if the root is
      // another class.
      return new ActivityFriendInfoSettingsBinding((LinearLayoutCompat) rootView, swBlacklist, layoutDelete, layoutReport);
    }
    // getResourceName needs the id to exist in the root's resources and throws
    // Resources.NotFoundException otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
