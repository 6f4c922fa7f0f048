package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as a plain View, and no child views are exposed.
 */
public final class ActivityAuthorizeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Stores the root as given. Callers must pass a non-null View.
   */
  public ActivityAuthorizeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
