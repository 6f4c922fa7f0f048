/*
 * Wraps R.layout.activity_privacy, whose root is kept as a plain View with no child references.
 * inflate builds the tree and bind wraps the root without searching for any id, so any root type
 * is accepted. getRoot returns that same view.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cdzanni.xyhw.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ActivityPrivacyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams; the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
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
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // No id is searched here, so the missing-view path of the other bindings never applies. A null
    // root throws NullPointerException with the message rootView, and the View cast cannot fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPrivacyBinding((View) rootView);
  }
}
