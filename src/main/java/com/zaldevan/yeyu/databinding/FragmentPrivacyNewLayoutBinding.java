package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a spinner and four switches under a LinearLayoutCompat root. There is no bind method, so
 * callers must pass each view, and every one is marked non-null.
 */
public final class FragmentPrivacyNewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final SwitchCompat switchFirst;

  @NonNull
  public final SwitchCompat switchSecond;

  @NonNull
  public final SwitchCompat switchThird;

  @NonNull
  public final SwitchCompat switchFourth;

  public FragmentPrivacyNewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatSpinner spinner, @NonNull SwitchCompat switchFirst,
      @NonNull SwitchCompat switchSecond, @NonNull SwitchCompat switchThird,
      @NonNull SwitchCompat switchFourth) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.switchFourth = switchFourth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
