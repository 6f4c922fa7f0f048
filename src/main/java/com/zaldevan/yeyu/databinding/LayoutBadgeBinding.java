/*
 * Implements ViewBinding with no fields; its constructor always throws NullPointerException, so no
 * instance can be built.
 */
package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBadgeBinding implements ViewBinding {
  public LayoutBadgeBinding() {
    throw null;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return null;
  }
}
