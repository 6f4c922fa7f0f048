/*
 * Click handler for Profile3Fragment whose int type picks one of three targets. Type 0 opens
 * BlackListActivity and any value other than 0 or 1 opens AboutActivity, both started directly
 * from the fragment's context. Type 1 instead goes through the fragment's settings launcher, so
 * whatever SettingsActivity returns is delivered to that launcher's result callback.
 */
package profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tencent.qcloud.tuikit.tuicontact.ui.pages.BlackListActivity;
import com.zaldevan.yeyu.ui.profile.Profile3Fragment;
import com.zaldevan.yeyu.ui.settings.AboutActivity;
import com.zaldevan.yeyu.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Profile3ClickListener implements View.OnClickListener {
    public Profile3ClickListener(Profile3Fragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    public final int type;
    public final Profile3Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final Profile3Fragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireContext() throws IllegalStateException if the fragment is not attached,
                // so a click after detach fails instead of doing nothing.
                final Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                context.startActivity(new Intent(context, BlackListActivity.class));
                break;
            }
            case 1: {
                final Profile3Fragment this$2 = this.fragment;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                // Launching through the activity-result launcher, unlike startActivity, lets the
                // fragment act on what settings reports back.
                this$2.getSettingsLauncher().launch(new Intent(this$2.requireContext(), SettingsActivity.class));
                break;
            }
            default: {
                // Reached for every type except 0 and 1, so type 2 and type -1 both open
                // AboutActivity.
                final Profile3Fragment this$3 = this.fragment;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                final Context context2 = this$3.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                context2.startActivity(new Intent(context2, AboutActivity.class));
                break;
            }
        }
    }
}
