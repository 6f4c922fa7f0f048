/*
 * Binds R.layout.dialog_month_year_picker, whose plain LinearLayout root holds two NumberPickers,
 * picker_month and picker_year. inflate builds the tree detached, adds it to parent when asked and
 * calls bind. bind checks the month picker before the year picker and throws, naming the first one
 * absent.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds dialog_month_year_picker.
 */
public final class DialogMonthYearPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  /**
   * Keeps the two pickers exactly as found; their value ranges are not set here.
   */
  public DialogMonthYearPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear) {
    this.rootView = rootView;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root instead of parent, and bind
    // can cast it.
    View root = inflater.inflate(R.layout.dialog_month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthYearPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // picker_month is looked up first, so a layout lacking both pickers reports only
      // picker_month.
      id = R.id.picker_month;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, and only after both
      // pickers have been found.
      return new DialogMonthYearPickerBinding((LinearLayout) rootView, pickerMonth, pickerYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
