package com.zaldevan.yeyu.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaldevan.yeyu.ui.webview.AgreementActivity;

import intrinsics.Intrinsics;

import reflection.KProperty;

/**
 * kind comes from the caller. 0 opens EditProfileActivity, and any other value opens
 * AgreementActivity.
 */
public final class Profile3ClickListener implements View.OnClickListener {
    // 0: edit profile, otherwise: agreement page
    public final int kind;
    public final Profile3Fragment fragment;

    public Profile3ClickListener(Profile3Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                KProperty<Object>[] properties = Profile3Fragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click arriving after detach fails rather than doing nothing.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                androidx.compose.material.OooO0O0_2.OooO00o(context, EditProfileActivity.class);
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                KProperty<Object>[] properties = Profile3Fragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Profile3Fragment$onCreateView$1$6$1 configure = Profile3Fragment$onCreateView$1$6$1.INSTANCE;
                Intent intent = new Intent(context, AgreementActivity.class);
                // configure runs before startActivity so its settings are in the intent
                // AgreementActivity receives.
                if (configure != null) {
                    configure.invoke(intent);
                }
                context.startActivity(intent);
                return;
            }
        }
    }
}
