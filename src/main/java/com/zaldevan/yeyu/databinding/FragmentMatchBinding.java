package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Every constructor argument is kept as a final field, so all ten views are reachable from the
 * binding. This includes both btnTitle and tvTitle, and both btnThird and btnThird2.
 */
public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatTextView btnSecond;

  @NonNull
  public final AppCompatTextView btnThird;

  @NonNull
  public final AppCompatTextView btnThird2;

  @NonNull
  public final AppCompatTextView btnTitle;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentMatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnSearch, @NonNull AppCompatTextView btnSecond,
      @NonNull AppCompatTextView btnThird, @NonNull AppCompatTextView btnThird2,
      @NonNull AppCompatTextView btnTitle, @NonNull FrameLayout frameSearch,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.btnThird2 = btnThird2;
    this.btnTitle = btnTitle;
    this.frameSearch = frameSearch;
    this.pager = pager;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
