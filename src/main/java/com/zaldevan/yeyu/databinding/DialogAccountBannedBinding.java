/*
 * Implements ViewBinding with no view fields or factory methods; its getRoot returns null.
 */
package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAccountBannedBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return null;
  }
}
