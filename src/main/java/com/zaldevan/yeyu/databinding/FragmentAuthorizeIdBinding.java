package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and three child views. Every field is final and assigned once in the constructor.
 */
public final class FragmentAuthorizeIdBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutInnerLl;

  @NonNull
  public final AppCompatEditText etInputId;

  @NonNull
  public final AppCompatEditText etInputId2;

  public FragmentAuthorizeIdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutInnerLl, @NonNull AppCompatEditText etInputId,
      @NonNull AppCompatEditText etInputId2) {
    this.rootView = rootView;
    this.layoutInnerLl = layoutInnerLl;
    this.etInputId = etInputId;
    this.etInputId2 = etInputId2;
  }

  /**
   * Returns the same root passed to the constructor, not one of the child views.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
