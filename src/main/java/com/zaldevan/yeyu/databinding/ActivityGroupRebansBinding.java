/*
 * Binds R.layout.activity_group_rebans to typed fields for its admin RecyclerView and its
 * SwitchCompat, under a CoordinatorLayout root. The inflate overloads create the hierarchy and can
 * add it to a parent, then delegate to bind, which resolves both children and wraps them with the
 * root.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivityGroupRebansBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvAdmins;

  @NonNull
  public final SwitchCompat swReban;

  public ActivityGroupRebansBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvAdmins, @NonNull SwitchCompat swReban) {
    this.rootView = rootView;
    this.rvAdmins = rvAdmins;
    this.swReban = swReban;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupRebansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupRebansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies LayoutParams for the root.
    // Inflating with true would return the parent, not the layout root that bind expects, so
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_group_rebans, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityGroupRebansBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labelled block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.rv_admins;
      RecyclerView rvAdmins = ViewBindings.findChildViewById(rootView, id);
      if (rvAdmins == null) {
        break missingId;
      }

      id = R.id.sw_reban;
      SwitchCompat swReban = ViewBindings.findChildViewById(rootView, id);
      if (swReban == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new ActivityGroupRebansBinding((CoordinatorLayout) rootView, rvAdmins, swReban);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
