/*
 * Declares a ViewBinding without bound views or factory methods; getRoot returns null.
 */
package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentInboxBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
