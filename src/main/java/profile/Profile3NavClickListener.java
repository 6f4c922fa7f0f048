/*
 * Click handler for Profile3Fragment that navigates by its int type: 0 opens DevicesActivity, 1
 * opens WalletActivity, and any other value opens QRActivity. None of the branches finish the
 * fragment's activity or expect a result back.
 */
package profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldevan.yeyu.ui.profile.Profile3Fragment;
import com.zaldevan.yeyu.ui.qr.QRActivity;
import com.zaldevan.yeyu.ui.settings.DevicesActivity;
import com.zaldevan.yeyu.ui.wallet.WalletActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Profile3NavClickListener implements View.OnClickListener {
    public Profile3NavClickListener(Profile3Fragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Fixed at construction, so one listener instance always takes the same branch.
     */
    public final int type;
    public final Profile3Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final Profile3Fragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireContext() throws IllegalStateException if the fragment has been detached,
                // so a late click fails rather than being ignored.
                final Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Every branch starts an activity from the fragment's context. Only the target
                // class differs between them.
                context.startActivity(new Intent(context, DevicesActivity.class));
                break;
            }
            case 1: {
                final Profile3Fragment this$2 = this.fragment;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                final Context context2 = this$2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                context2.startActivity(new Intent(context2, WalletActivity.class));
                break;
            }
            default: {
                // The default covers every type other than 0 and 1, including negatives, so type 2
                // and type -1 both open QRActivity.
                final Profile3Fragment this$3 = this.fragment;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                final Context context3 = this$3.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                context3.startActivity(new Intent(context3, QRActivity.class));
                break;
            }
        }
    }
}
