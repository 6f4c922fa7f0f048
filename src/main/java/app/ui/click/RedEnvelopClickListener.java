/*
 * Click handler for RedEnvelopActivity whose int type picks the action: 0 opens WalletActivity
 * from the activity, and any other value closes it with finishAfterTransition().
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.zaldevan.yeyu.ui.chat.redEnvelop.RedEnvelopActivity;
import com.zaldevan.yeyu.ui.wallet.WalletActivity;

import kotlin.jvm.internal.Intrinsics;


public final class RedEnvelopClickListener implements View.OnClickListener {
    public RedEnvelopClickListener(RedEnvelopActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    public final int type;
    public final RedEnvelopActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final RedEnvelopActivity activity = this.activity;
                // The red-envelope screen is not finished here; only the default branch closes it.
                activity.startActivity(new Intent(activity, WalletActivity.class));
                break;
            }
            default: {
                final RedEnvelopActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finishAfterTransition();
                break;
            }
        }
    }
}
