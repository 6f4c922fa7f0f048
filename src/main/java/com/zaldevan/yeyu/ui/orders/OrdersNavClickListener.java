package com.zaldevan.yeyu.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import intrinsics.Intrinsics;

/**
 * Both kinds open OrdersActivity. 0 uses a bare intent, and any other value uses an intent passed
 * through configure first.
 */
public final class OrdersNavClickListener implements View.OnClickListener {
    // 0: plain orders list, otherwise: orders list with extras applied
    public final int kind;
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
                int index = OrdersMngmntActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, OrdersActivity.class));
                return;
            }
            default: {
                Context context = this.activity;
                int index = OrdersMngmntActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(context, "this$0");
                OrdersMngmntActivity$onCreate$1$5$1 configure = OrdersMngmntActivity$onCreate$1$5$1.INSTANCE;
                Intent intent = new Intent(context, OrdersActivity.class);
                // configure must run before startActivity, or its changes would not reach the
                // started activity.
                if (configure != null) {
                    configure.invoke(intent);
                }
                context.startActivity(intent);
                return;
            }
        }
    }
}
