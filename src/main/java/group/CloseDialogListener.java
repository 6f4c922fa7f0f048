/*
 * Dismisses the dialog for whichever button it is attached to, ignoring the button index and
 * taking no other action.
 */
package group;

import android.content.DialogInterface;

import com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity;


public final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
