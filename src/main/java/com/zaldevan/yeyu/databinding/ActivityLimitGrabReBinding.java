/*
 * Holds typed references to the views of R.layout.activity_limit_grab_re: a CoordinatorLayout root
 * with a FloatingActionButton, a SmartRefreshLayout and a RecyclerView. Both inflate overloads end
 * in bind, which finds each child by id before the constructor runs. Because of that, an instance
 * never exists with an unset field. getRoot hands back the same CoordinatorLayout that bind
 * received, for use with setContentView or a container.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLimitGrabReBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  public ActivityLimitGrabReBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fb, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.fb = fb;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitGrabReBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build LayoutParams from; the returned root
    // is detached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitGrabReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which bind
    // needs. Attaching is done explicitly below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_limit_grab_re, parent, false);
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
  public static ActivityLimitGrabReBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the id that was not found. Example: if the first two lookups
    // succeed and the third fails, id equals R.id.rv and the message ends with that id's resource
    // name.
    missingId: {
      id = R.id.fb;
      FloatingActionButton fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A layout whose root is not a
      // CoordinatorLayout throws ClassCastException here instead of the missing-view exception.
      return new ActivityLimitGrabReBinding((CoordinatorLayout) rootView, fb, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
