/*
 * Binds R.layout.activity_main2_pager, whose LinearLayout root holds a BottomNavigationView and a
 * ViewPager2. inflate builds the view tree and passes it to bind. bind resolves both children by
 * id before calling the constructor, so no field is ever left unset. Callers use
 * bottomNavigationView and viewPager directly and install the tree through getRoot.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cdzanni.xyhw.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMain2PagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMain2PagerBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2PagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches; the caller places the detached root into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2PagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, so bind always receives it and not parent. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_main2_pager, parent, false);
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
  public static ActivityMain2PagerBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks here, leaving id at that view's id. Example: if
    // bottom_navigation_view is found but view_pager is not, id equals R.id.view_pager and the
    // message ends with its resource name, of the form package:id/view_pager.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException; it is
      // reached only after both lookups succeed.
      return new ActivityMain2PagerBinding((LinearLayout) rootView, bottomNavigationView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
