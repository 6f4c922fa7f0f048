/*
 * Opens OrdersActivity from the orders management screen. Kind 0 starts it with no extras. Any
 * other kind starts it with the integer extra "index" set to 2. Neither branch closes the calling
 * activity, so it stays on the back stack.
 */
package com.zaldevan.yeyu.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersNavClickListener implements View.OnClickListener {
    // 0: plain orders list, otherwise: orders list with extras applied
    public final int kind;
    /**
     * The screen that owns the button. It serves both as the Context for the intent and as the
     * component that starts it.
     */
    public final OrdersMngmntActivity activity;

    public OrdersNavClickListener(OrdersMngmntActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, OrdersActivity.class));
                return;
            }
            default: {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The status button's extras: the tab OrdersActivity opens on.
                Function1<Intent, Unit> configure = it -> {
                    it.putExtra("index", 2);
                    return Unit.INSTANCE;
                };
                Intent intent = new Intent(context, OrdersActivity.class);
                if (configure != null) {
                    // Extras must be set before startActivity. Changes made to the intent after
                    // the launch are not seen by the started activity.
                    configure.invoke(intent);
                }
                context.startActivity(intent);
                return;
            }
        }
    }
}
