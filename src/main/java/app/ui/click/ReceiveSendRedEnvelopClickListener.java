/*
 * Click handler shared by two red-envelope screens, where the int type decides both the cast and
 * the exit. Type 0 treats the stored activity as a ReceiveRedEnvelopActivity and calls finish().
 * Any other value treats it as a SendRedEnvelopActivity and calls finishAfterTransition().
 */
package app.ui.click;

import android.view.View;

import com.zaldevan.yeyu.ui.base.BaseActivity;
import com.zaldevan.yeyu.ui.chat.redEnvelop.ReceiveRedEnvelopActivity;
import com.zaldevan.yeyu.ui.chat.redEnvelop.SendRedEnvelopActivity;

import kotlin.jvm.internal.Intrinsics;


public final class ReceiveSendRedEnvelopClickListener implements View.OnClickListener {
    public ReceiveSendRedEnvelopClickListener(BaseActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    public final int type;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        // The activity passed in must match the type, or the cast below throws ClassCastException
        // on the click, not at construction.
        switch (type) {
            case 0: {
                final ReceiveRedEnvelopActivity this$0 = (ReceiveRedEnvelopActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            default: {
                final SendRedEnvelopActivity this$02 = (SendRedEnvelopActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.finishAfterTransition();
                break;
            }
        }
    }
}
