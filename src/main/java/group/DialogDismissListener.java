/*
 * Dismisses a dialog on click. The stored position selects a switch branch, but every branch,
 * including the default, only dismisses, so neither the position nor the button index changes the
 * outcome.
 */
package group;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int position;

    public DialogDismissListener(int i) {
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.position) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
