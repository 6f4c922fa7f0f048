/*
 * Holds the RelativeLayout root of R.layout.activity_authorized and three children found by id: a
 * view of any type plus two text views. inflate builds the layout unattached, optionally adds it
 * to the parent, then calls bind, which searches content_view, tv_name and tv_id in that order.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Typed references to the views of R.layout.activity_authorized. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityAuthorizedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as plain View, so whatever widget carries content_view is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvId;

  public ActivityAuthorizedBinding(@NonNull RelativeLayout rootView, @NonNull View contentView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvId) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvName = tvName;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_authorized, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityAuthorizedBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup so that, after a break, the message names it.
    int id;
    missingId: {
      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      // All three lookups succeeded; the root must be a RelativeLayout for this cast to succeed.
      return new ActivityAuthorizedBinding((RelativeLayout) rootView, contentView, tvName, tvId);
    }
    // Labels and locals use separate namespaces, so this name does not clash with the block label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
