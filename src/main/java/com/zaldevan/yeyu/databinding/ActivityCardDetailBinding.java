package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;

/**
 * Card detail binding. The button, the SmartTable and both text views are accepted but only the
 * root is stored.
 */
public final class ActivityCardDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ActivityCardDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton exchangeBtn, @NonNull SmartTable smartTable,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
  }

  /**
   * Returns the LinearLayoutCompat root, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
