/*
 * Click listener that passes a fixed integer code to a callback supplied by the caller. Variant 0
 * sends 0 and any other variant sends 3. The second and third footer listeners send 2 or 5 and 1
 * or 4, so the three together cover codes 0 to 5.
 */
package app.report.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class FooterFirstActionListener implements View.OnClickListener {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function1 action;

    public /* synthetic */ FooterFirstActionListener(Function1 function1, int i) {
        this.variant = i;
        this.action = function1;
    }

    @Override    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is tested, so variants 1 and 7 both fall to default and send 3.
        switch (this.variant) {
            case 0:
                Function1 action = this.action;
                // Fails fast on a null callback before invoking it.
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke(0);
                return;
            default:
                Function1 action2 = this.action;
                Intrinsics.checkNotNullParameter(action2, "$action");
                action2.invoke(3);
                return;
        }
    }
}
