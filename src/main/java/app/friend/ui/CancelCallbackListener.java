/*
 * Adapts a Kotlin no-argument function into a dialog cancel listener and runs it each time the
 * dialog is canceled.
 */
package app.friend.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public CancelCallbackListener(Function0 clickAction) {
        this.callback = clickAction;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Function0 clickAction = this.callback;
        // Fails on a null callback before invoking it; the value returned by invoke is ignored.
        Intrinsics.checkNotNullParameter(clickAction, "$canceled");
        clickAction.invoke();
    }
}
