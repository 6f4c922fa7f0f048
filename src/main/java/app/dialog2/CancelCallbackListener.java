package app.dialog2;

import android.content.DialogInterface;

import callbacks.ClickAction;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {

    public final ClickAction callback;

    public CancelCallbackListener(ClickAction clickAction) {
        this.callback = clickAction;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ClickAction clickAction = this.callback;
        // The callback is optional. When it is null, cancelling the dialog triggers nothing
        // further.
        if (clickAction != null) {
            clickAction.invoke();
        }
    }
}
