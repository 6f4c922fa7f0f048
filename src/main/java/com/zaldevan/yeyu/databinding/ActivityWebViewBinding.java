/*
 * Wraps R.layout.activity_web_view, whose CoordinatorLayout root holds a bottom
 * LinearLayoutCompat, a FloatingActionButton and a WebView. inflate builds the tree without
 * letting the inflater attach it, adds it to parent only when asked, and passes the root to bind.
 * bind resolves the three children in that order and builds the binding from them.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed references to the views of R.layout.activity_web_view. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Kept as the concrete CoordinatorLayout type so callers can use it directly; getRoot hands it
   * out widened to View.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final FloatingActionButton fabBuy;

  @NonNull
  public final WebView web;

  /**
   * Assigns the views without checks; bind is the path that ensures each one was actually found.
   */
  public ActivityWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull FloatingActionButton fabBuy,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.fabBuy = fabBuy;
    this.web = web;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root stands alone until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root itself rather than
    // parent; bind needs that root both to search for the children and to cast it.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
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
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.fab_buy;
      FloatingActionButton fabBuy = ViewBindings.findChildViewById(rootView, id);
      if (fabBuy == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast runs only once all three children are found, so a root of any other type throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityWebViewBinding((CoordinatorLayout) rootView, layoutBottom, fabBuy, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
