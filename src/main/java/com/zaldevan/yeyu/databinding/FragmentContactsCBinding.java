package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the root, the second-tab fragment container, the inner and list layouts and both tab
 * labels. All of these are final fields set once.
 */
public final class FragmentContactsCBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentSecondTab;

  @NonNull
  public final LinearLayoutCompat layoutInnerLl;

  @NonNull
  public final LinearLayout layoutListRl;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  public FragmentContactsCBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnCode, @NonNull FragmentContainerView fragmentSecondTab,
      @NonNull LinearLayout layoutFirstTab, @NonNull LinearLayoutCompat layoutInnerLl,
      @NonNull LinearLayout layoutListRl, @NonNull FrameLayout layoutToolLl,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fragmentSecondTab = fragmentSecondTab;
    this.layoutInnerLl = layoutInnerLl;
    this.layoutListRl = layoutListRl;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
