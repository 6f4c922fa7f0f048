/*
 * Wraps R.layout.activity_support under a NestedScrollView root: a back image, a RecyclerView, two
 * text views and a plain View. inflate creates the tree and passes its root to bind. bind resolves
 * the five children by id in a fixed order and constructs the binding only if every one is
 * present.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvSupport;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSupport;

  /**
   * view is typed plain View, so whatever class the layout uses for the id view binds without a
   * cast failure.
   */
  @NonNull
  public final View view;

  public ActivitySupportBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvSupport,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSupport,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvSupport = rvSupport;
    this.tvTitle = tvTitle;
    this.tvSupport = tvSupport;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the NestedScrollView root itself. The parent still
    // supplies layout params, and the manual addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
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
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so with both iv_back and tv_title missing the exception
      // names iv_back.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_support;
      RecyclerView rvSupport = ViewBindings.findChildViewById(rootView, id);
      if (rvSupport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_support;
      AppCompatTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. A root that is not a NestedScrollView throws
      // ClassCastException here.
      return new ActivitySupportBinding((NestedScrollView) rootView, ivBack, rvSupport, tvTitle, tvSupport, view);
    }
    // id holds whichever lookup failed. The block label and this String local share a name but do
    // not clash, and getResourceName throws Resources.NotFoundException for an unnamed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
