/*
 * Gives typed access to a LinearLayout root, the SmartRefreshLayout inside it and a RecyclerView,
 * all found by id. inflate creates the views and delegates to bind. bind builds the binding only
 * when both children are found and otherwise throws with the first missing id's resource name.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_order_layout.
 */
public final class FragmentOrderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refresher, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refresher = refresher;
    this.recyclerView = recyclerView;
  }

  /**
   * The covariant return type gives callers the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // refresher is searched first, so if both ids are missing the message names refresher. The
    // final cast requires the root to be a LinearLayout.
    missingId: {
      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOrderLayoutBinding((LinearLayout) rootView, refresher, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
