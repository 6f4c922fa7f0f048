/*
 * Routes taps on the profile fragment's menu entries to their screens. The position fixed at
 * construction picks the target: 0 opens WalletActivity, 1 PrivacyActivity, 2 DevicesActivity, and
 * any other value EditProfileActivity, so positions 3 and 9 both open EditProfileActivity. Each
 * branch starts the activity with an explicit Intent from the fragment's context.
 */
package profile;

import android.content.Context;
import android.view.View;

import android.content.Intent;
import androidx.fragment.app.Fragment;

import com.zaldevan.yeyu.ui.profile.EditProfileActivity;
import com.zaldevan.yeyu.ui.profile.ProfileNewFragment;
import com.zaldevan.yeyu.ui.settings.DevicesActivity;
import com.zaldevan.yeyu.ui.settings.PrivacyActivity;
import com.zaldevan.yeyu.ui.wallet.WalletActivity;


public final class ProfileMenuClickListener implements View.OnClickListener {
    public final int position;
    public final ProfileNewFragment fragment;

    /**
     * The constructor takes the fragment first and the position second.
     */
    public ProfileMenuClickListener(ProfileNewFragment profileNewFragment, int i) {
        this.position = i;
        this.fragment = profileNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.position) {
            case 0: {
                Fragment fragment = this.fragment;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, WalletActivity.class));
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, PrivacyActivity.class));
                return;
            }
            case 2: {
                Fragment fragment = this.fragment;
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, DevicesActivity.class));
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, EditProfileActivity.class));
                return;
            }
        }
    }
}
