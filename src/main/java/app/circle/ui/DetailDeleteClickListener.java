/*
 * Click listener that null-checks and invokes a stored callback. Kind 0 labels it as the detail
 * action and any other kind as the delete action; the label only affects the null-check message.
 */
package app.circle.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DetailDeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public DetailDeleteClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if(kind == 0) {
            Function0 thisf = action;
            Intrinsics.checkNotNullParameter(thisf, "$detail");
            thisf.invoke();
        } else {
            Function0 thisf = action;
            Intrinsics.checkNotNullParameter(thisf, "$delete");
            thisf.invoke();
        }
    }
}
