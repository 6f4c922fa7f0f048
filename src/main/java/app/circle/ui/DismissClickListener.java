/*
 * Dialog button handler that dismisses the dialog for any button. Both branches on kind do the
 * same thing, and which is ignored.
 */
package app.circle.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(kind == 0) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
