/*
 * Wraps the root of R.layout.activity_authorize as a plain View and looks up no children, so any
 * layout root type is accepted.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cdzanni.xyhw.R;

public final class ActivityAuthorizeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ActivityAuthorizeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authorize, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by its id under rootView. Throws NullPointerException naming the first
   * id that is missing from the layout.
   */
  @NonNull
  public static ActivityAuthorizeBinding bind(@NonNull View rootView) {
    // The only failure bind checks for is a null root; the cast below cannot fail because every
    // view is a View.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityAuthorizeBinding((View) rootView);
  }
}
