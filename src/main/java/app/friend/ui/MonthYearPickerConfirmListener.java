/*
 * Positive-button handler for the month-year picker that reports the picked year and month to the
 * dialog's DatePickerDialog.OnDateSetListener; with no listener set, the tap does nothing.
 */
package app.friend.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.zaldevan.yeyu.databinding.DialogMonthYearPickerBinding;
import com.zaldevan.yeyu.newgen.ui.MonthYearPickerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MonthYearPickerConfirmListener implements DialogInterface.OnClickListener {
    public final MonthYearPickerDialog dialog;

    public MonthYearPickerConfirmListener(MonthYearPickerDialog monthYearPickerDialog) {
        this.dialog = monthYearPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MonthYearPickerDialog monthYearPickerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(monthYearPickerDialog, "this$0");
        DatePickerDialog.OnDateSetListener onDateSetListener = monthYearPickerDialog.getListener();
        if (onDateSetListener != null) {
            DialogMonthYearPickerBinding binding = monthYearPickerDialog.binding;
            // binding is a lateinit field: reading it before it is assigned throws
            // UninitializedPropertyAccessException, not NullPointerException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int value = binding.pickerYear.getValue();
            DialogMonthYearPickerBinding binding2 = monthYearPickerDialog.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The DatePicker argument is null and the day is fixed at 1, so receivers get only
            // year and month. The month is pickerMonth's raw value with no offset, so its range is
            // whatever that picker is set to.
            onDateSetListener.onDateSet(null, value, binding2.pickerMonth.getValue(), 1);
        }
    }
}
