package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;

public final class ActivitySupportedBanksBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The SmartTable argument is not stored. Reach the table through rootView when it is needed.
   */
  public ActivitySupportedBanksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartTable table) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
