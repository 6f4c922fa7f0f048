/*
 * Binds the fragment_discover_user layout: a FrameLayout root holding a text view and a
 * RecyclerView. The two-argument inflate inflates the layout and looks up layout_empty and then
 * rv_list. The other overloads delegate to it, and one of them optionally adds the root to a
 * parent afterwards. If either view is absent, a NullPointerException names the first missing ID.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

/**
 * Field names follow the callers: layoutEmpty is R.id.layout_empty and listView is
 * R.id.rv_list.
 */
public final class FragmentDiscoverUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView layoutEmpty;

  @NonNull
  public final RecyclerView listView;

  public FragmentDiscoverUserBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView layoutEmpty, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.listView = listView;
  }

  @NonNull
  public static FragmentDiscoverUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_discover_user, parent, false);
    // id starts at the first lookup and advances only after it succeeds. A missing rv_list
    // therefore reports rv_list, not layout_empty.
    int id = R.id.layout_empty;
    AppCompatTextView emptyView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.layout_empty);
    if (emptyView != null) {
      id = R.id.rv_list;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_list);
      if (listView != null) {
        // Both views were found; the cast requires the layout's root to be a FrameLayout.
        return new FragmentDiscoverUserBinding((FrameLayout) root, emptyView, listView);
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates without a parent. */
  @NonNull
  public static FragmentDiscoverUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /** Inflates detached from parent, then adds the root to parent when attachToParent is true. */
  @NonNull
  public static FragmentDiscoverUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The delegate inflates detached, so adding here attaches the root once. parent must be
    // non-null whenever attachToParent is true.
    FragmentDiscoverUserBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
