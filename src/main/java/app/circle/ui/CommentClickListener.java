/*
 * Click listener that runs a stored callback. kind only changes the name reported when the
 * callback is null, and every kind other than 0 takes the same path.
 */
package app.circle.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0<Unit> action;

    public CommentClickListener(Function0<Unit> action,int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every branch invokes action once, and the clicked view argument is never read.
        if(kind == 0) {
            Function0<Unit> thisf = action;
            Intrinsics.checkNotNullParameter(thisf, "$comment");

            thisf.invoke();
        } else if(kind == 1){
            Function0<Unit> thisf = action;
            Intrinsics.checkNotNullParameter(thisf, "$click");

            thisf.invoke();
        } else {
            Function0<Unit> thisf = action;
            Intrinsics.checkNotNullParameter(thisf, "$click");

            thisf.invoke();
        }
    }
}
