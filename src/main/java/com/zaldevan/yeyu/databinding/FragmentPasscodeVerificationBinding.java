/*
 * Implements ViewBinding with getRoot as its single member, holding no views and exposing no
 * factory methods.
 */
package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for a fragment
 */
public final class FragmentPasscodeVerificationBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
