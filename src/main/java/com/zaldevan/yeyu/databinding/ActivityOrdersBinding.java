/*
 * Binds R.layout.activity_orders: a LinearLayout root with a ViewPager, a TabLayout and two
 * TextViews, tvTitle and tvBack. inflate builds the tree and passes it to bind. bind looks the
 * four children up in a fixed order and constructs the binding only if all are present. getRoot
 * returns the LinearLayout, and the fields give typed access to the children.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cdzanni.xyhw.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the older support-style ViewPager from androidx.viewpager, not ViewPager2.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabStatus;

  /**
   * tvTitle and tvBack are both plain TextView, so they are told apart only by their ids, tv_title
   * and tv_back.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBack;

  public ActivityOrdersBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tabStatus, @NonNull TextView tvTitle, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabStatus = tabStatus;
    this.tvTitle = tvTitle;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for LayoutParams and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root for bind. attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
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
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run pager, tab_status, tv_title, tv_back, and the first one that misses stops
    // the search. Example: with both pager and tab_status absent, only pager is reported, because
    // id still holds R.id.pager at the break.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_status;
      TabLayout tabStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityOrdersBinding((LinearLayout) rootView, pager, tabStatus, tvTitle, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
