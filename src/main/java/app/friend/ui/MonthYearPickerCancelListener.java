/*
 * Negative-button handler for the month-year picker that cancels the picker's dialog without
 * reporting any date.
 */
package app.friend.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import com.zaldevan.yeyu.newgen.ui.MonthYearPickerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MonthYearPickerCancelListener implements DialogInterface.OnClickListener {
    public final MonthYearPickerDialog dialog;

    public MonthYearPickerCancelListener(MonthYearPickerDialog monthYearPickerDialog) {
        this.dialog = monthYearPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MonthYearPickerDialog monthYearPickerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(monthYearPickerDialog, "this$0");
        // When getDialog returns null, the tap does nothing.
        Dialog dialog = monthYearPickerDialog.getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
