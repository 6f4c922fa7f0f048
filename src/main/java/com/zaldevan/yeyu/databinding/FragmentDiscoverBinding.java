/*
 * Binds the fragment_discover layout: a CoordinatorLayout root with a TabLayout, a ViewPager2 and
 * two image views. The inflate methods inflate detached, optionally add the root to parent, and
 * then call bind. bind resolves tabs, pager, btn_search and btn_post in that order, and throws a
 * NullPointerException naming the first missing one.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cdzanni.xyhw.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_discover.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * tabs and pager are exposed as separate fields; nothing in this class connects them.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatImageView btnPost;

  public FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabs, @NonNull ViewPager2 pager, @NonNull AppCompatImageView btnSearch, @NonNull AppCompatImageView btnPost) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.pager = pager;
    this.btnSearch = btnSearch;
    this.btnPost = btnPost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root rather than parent because attach is false here. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks with id naming the failed view. For example, a missing pager after tabs
    // was found reports R.id.pager's resource name.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_post;
      AppCompatImageView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout at the top of the layout.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, tabs, pager, btnSearch, btnPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

