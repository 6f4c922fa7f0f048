/*
 * Serves two buttons of the red-envelope send screen, with the branch picked by kind. Kind 0 hands
 * the activity's authorizeRequired a callback that arms the send button. Any other kind starts
 * GroupPickActivity through the activity's result launcher, so the choice comes back to that
 * launcher's callback rather than to this listener.
 */
package com.zaldevan.yeyu.ui.chat.redEnvelop;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zaldevan.yeyu.newgen.ui.GroupPickActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class RedEnvelopClickListener implements View.OnClickListener {
    /**
     * Only 0 is special in onClick, so every other value takes the group-pick path.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ SendRedEnvelopActivity activity;

    public /* synthetic */ RedEnvelopClickListener(SendRedEnvelopActivity sendRedEnvelopActivity, int i) {
        this.kind = i;
        this.activity = sendRedEnvelopActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SendRedEnvelopActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // As realAuth: the callback that arms the send button is handed to
                // authorizeRequired rather than run here, so when it runs is up to
                // authorizeRequired.
                activity.authorizeRequired(() -> {
                    activity.setSendBtnClick();
                    return Unit.INSTANCE;
                });
                return;
            default:
                SendRedEnvelopActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ActivityResultLauncher<Intent> launcher = activity2.getResultLauncher();
                Intent intent = new Intent(activity2, GroupPickActivity.class);
                // The filter value is passed through as given; its meaning is decided by
                // GroupPickActivity.
                intent.putExtra("extra_filter", 7);
                // The pick is scoped to the current chat's id and limited to a single choice,
                // because "multiple" is false.
                intent.putExtra("groupAware.gid", activity2.getChatInfo().getId());
                intent.putExtra("multiple", false);
                launcher.launch(intent);
                return;
        }
    }
}
