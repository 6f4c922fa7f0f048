/*
 * Serves two buttons of Profile3Fragment. Kind 0 opens EditProfileActivity. Any other kind opens
 * AgreementActivity after AgreementIntentAction has configured the intent. Both branches take
 * their Context from requireContext(). A click that arrives while the fragment is detached
 * therefore throws IllegalStateException instead of starting anything.
 */
package com.zaldevan.yeyu.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaldevan.yeyu.ui.webview.AgreementActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Profile3ClickListener implements View.OnClickListener {
    // 0: edit profile, otherwise: agreement page
    public final int kind;
    public final Profile3Fragment fragment;

    /**
     * kind is stored as given. Any value other than 0 selects the agreement branch, so there is no
     * invalid kind.
     */
    public Profile3ClickListener(Profile3Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                context.startActivity(new Intent(context, EditProfileActivity.class));
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // configure points the intent at agreement page 2 (wmm://agreement/2).
                AgreementIntentAction configure = AgreementIntentAction.INSTANCE;
                Intent intent = new Intent(context, AgreementActivity.class);
                if (configure != null) {
                    // The singleton changes the intent in place before it is started. The extras
                    // it sets are defined in AgreementIntentAction.
                    configure.invoke(intent);
                }
                context.startActivity(intent);
                return;
            }
        }
    }
}
