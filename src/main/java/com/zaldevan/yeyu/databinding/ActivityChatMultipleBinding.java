/*
 * Implements only getRoot from ViewBinding, which returns null; there are no views or factories.
 */
package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityChatMultipleBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
