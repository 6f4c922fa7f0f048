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
 * Exposes the root, both fragment containers and both tab labels. These are final and fixed at
 * construction.
 */
public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView first;

  @NonNull
  public final FragmentContainerView second;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  public FragmentContactsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnCode, @NonNull AppCompatImageButton btnSettings,
      @NonNull FragmentContainerView first, @NonNull FragmentContainerView second,
      @NonNull LinearLayout layoutFirstTab, @NonNull LinearLayout layoutSecondTab,
      @NonNull FrameLayout layoutTools, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
