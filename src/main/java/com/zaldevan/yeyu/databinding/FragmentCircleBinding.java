/*
 * Binds the fragment_circle layout, whose root is a SwipeRefreshLayout holding one RecyclerView.
 * The two-argument inflate inflates the layout and looks up rv_circle. The other two overloads
 * delegate to it, and one of them optionally attaches the root to a parent. A missing rv_circle
 * raises a NullPointerException with that view's resource name.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  public FragmentCircleBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvCircle, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rvCircle = rvCircle;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    // rv_circle is the only child looked up. If it is absent, the throw happens before the root
    // cast is attempted.
    RecyclerView rvCircle = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_circle);
    if (rvCircle == null) {
      String resourceName = root.getResources().getResourceName(R.id.rv_circle);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root view is also the swipe layout
    SwipeRefreshLayout swipe = (SwipeRefreshLayout) root;

    // Passing the same object for both rootView and swipe means refresh settings made through
    // either field act on one view.
    return new FragmentCircleBinding(swipe, rvCircle, swipe);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates without a parent. */
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /** Inflates detached from parent, then adds the root to parent when attachToParent is true. */
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The delegate inflates detached, so adding here attaches the root once. parent must be
    // non-null whenever attachToParent is true.
    FragmentCircleBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
