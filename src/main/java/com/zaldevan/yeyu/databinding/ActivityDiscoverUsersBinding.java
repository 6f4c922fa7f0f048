/*
 * Binds R.layout.activity_discover_users: a LinearLayoutCompat root, an edit text, a search image
 * view, a ViewPager2 and a TabLayout. Its seven child fields cover only four distinct views, since
 * three views are stored under two names each. inflate builds the layout unattached and optionally
 * attaches it; bind then looks up et_content, iv_search, pager and tab, repeats the searches for
 * et_content, pager and tab, and only then constructs the binding.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cdzanni.xyhw.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of R.layout.activity_discover_users. bind looks each one up by id and
 * throws NullPointerException naming the first id that is missing.
 */
public final class ActivityDiscoverUsersBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Refers to the same view as etContent, so a listener or text set through either field affects
   * one widget.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * viewPager and pager are one ViewPager2; setting an adapter through either replaces the adapter
   * seen through both.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  public ActivityDiscoverUsersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView ivSearch,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout,
      @NonNull AppCompatEditText etContent, @NonNull ViewPager2 pager, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivSearch = ivSearch;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.etContent = etContent;
    this.pager = pager;
    this.tab = tab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_discover_users, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityDiscoverUsersBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the failure path names the id of the search that returned
    // null.
    int id;
    missingId: {
      // editText, viewPager and tabLayout (the listeners' names) are the same views as etContent,
      // pager and tab (the screen's names).
      id = R.id.et_content;
      // If et_content is absent, this first lookup fails and the message names et_content before
      // any other id is tried.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Repeats the search for et_content on the same tree, so etContent receives the view already
      // held by editText.
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Passes each of the three shared views twice, once under each name; the root must be a
      // LinearLayoutCompat.
      return new ActivityDiscoverUsersBinding((LinearLayoutCompat) rootView, editText, ivSearch, viewPager, tabLayout, etContent, pager, tab);
    }
    // Labels and locals have separate namespaces, so this name does not clash with the label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
