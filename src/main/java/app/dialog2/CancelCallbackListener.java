/*
 * Runs an optional callback when a dialog is cancelled, so a caller can attach a no-argument
 * action as the dialog's cancel listener.
 */
package app.dialog2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {

    public final Function0 callback;

    public CancelCallbackListener(Function0 clickAction) {
        this.callback = clickAction;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Function0 clickAction = this.callback;
        // A null callback makes cancelling do nothing.
        if (clickAction != null) {
            clickAction.invoke();
        }
    }
}
