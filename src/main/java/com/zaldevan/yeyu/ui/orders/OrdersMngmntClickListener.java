/*
 * Handles two buttons of the orders management screen. Kind 0 finishes the activity with its exit
 * transition. Any other kind starts OrdersActivity with the integer extra "index" set to 4. The
 * extra is written by a small configure function that is applied to the intent before
 * startActivity, so the activity that is started sees it.
 */
package com.zaldevan.yeyu.ui.orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersMngmntClickListener implements View.OnClickListener {
    // 0: close the screen, otherwise: open the orders list
    public final int kind;
    public final OrdersMngmntActivity activity;

    public OrdersMngmntClickListener(OrdersMngmntActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finishAfterTransition runs the activity's exit transition, if one is set, before
                // finishing, instead of closing the screen at once.
                activity.finishAfterTransition();
                return;
            }
            default: {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The status button's extras: the tab OrdersActivity opens on.
                Function1<Intent, Unit> configure = it -> {
                    it.putExtra("index", 4);
                    return Unit.INSTANCE;
                };
                Intent intent = new Intent(context, OrdersActivity.class);
                if (configure != null) {
                    configure.invoke(intent);
                }
                context.startActivity(intent);
                return;
            }
        }
    }
}
