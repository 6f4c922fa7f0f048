/*
 * Click handler for ProfileNewFragment with five actions chosen by the int type. Types 0 to 3
 * start, in that order, BlackListActivity, QRActivity, SafeActivity and AboutActivity from the
 * fragment's context. Any other value asks the IM SDK's friendship manager, obtained from
 * V2TIMManager, to check the single user ID "10000000". The asynchronous answer goes to a
 * CheckFriendCallback bound to the fragment, which is where any follow-up happens.
 */
package profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.BlackListActivity;
import com.zaldevan.yeyu.ui.profile.ProfileNewFragment;
import com.zaldevan.yeyu.ui.qr.QRActivity;
import com.zaldevan.yeyu.ui.settings.AboutActivity;
import com.zaldevan.yeyu.ui.settings.SafeActivity;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;


public final class ProfileNewClickListener implements View.OnClickListener {
    public ProfileNewClickListener(ProfileNewFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Fixed at construction, so one listener instance always takes the same branch.
     */
    public final int type;
    public final ProfileNewFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final ProfileNewFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireContext() throws IllegalStateException if the fragment is not attached,
                // so each branch needs the fragment to still be attached when the click arrives.
                final Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                context.startActivity(new Intent(context, BlackListActivity.class));
                break;
            }
            case 1: {
                final ProfileNewFragment this$2 = this.fragment;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                final Context context2 = this$2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                context2.startActivity(new Intent(context2, QRActivity.class));
                break;
            }
            case 2: {
                final ProfileNewFragment this$3 = this.fragment;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                final Context context3 = this$3.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                context3.startActivity(new Intent(context3, SafeActivity.class));
                break;
            }
            case 3: {
                final ProfileNewFragment this$4 = this.fragment;
                Intrinsics.checkNotNullParameter(this$4, "this$0");
                final Context context4 = this$4.requireContext();
                Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
                context4.startActivity(new Intent(context4, AboutActivity.class));
                break;
            }
            default: {
                // Reached for every type other than 0 to 3, so type 4 and type -1 both run the
                // friend check.
                final ProfileNewFragment this$5 = this.fragment;
                Intrinsics.checkNotNullParameter(this$5, "this$0");
                // checkFriend returns at once; the fragment is told the outcome only later,
                // through the callback, so nothing here waits on it.
                V2TIMManager.getFriendshipManager().checkFriend(Collections.singletonList("10000000"), 2, (V2TIMValueCallback) new CheckFriendCallback(this$5));
                break;
            }
        }
    }
}
