/*
 * Serves three entries of ProfileNewFragment, chosen by kind. 0 opens AgreementActivity with a
 * bare intent, 1 opens SwitchAccountNewActivity, and any other value opens DevicesActivity. Every
 * branch gets the Context from requireContext() at click time, which throws IllegalStateException
 * if the fragment is no longer attached. None of the branches finishes the hosting activity.
 */
package com.zaldevan.yeyu.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaldevan.yeyu.ui.settings.DevicesActivity;
import com.zaldevan.yeyu.ui.settings.SwitchAccountNewActivity;
import com.zaldevan.yeyu.ui.webview.AgreementActivity;

import kotlin.jvm.internal.Intrinsics;


public final class ProfileNewClickListener implements View.OnClickListener {
    // 0: agreement page, 1: switch account, otherwise: devices
    public final int kind;
    /**
     * Used only to get a Context at click time. The listener reads no other state from it.
     */
    public final ProfileNewFragment fragment;

    public ProfileNewClickListener(ProfileNewFragment fragment, int kind) {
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
                // Unlike the agreement branch in Profile3ClickListener, this intent gets no
                // configuration, so AgreementActivity starts without extras.
                Intent intent = new Intent(context, AgreementActivity.class);
                context.startActivity(intent);
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                context.startActivity(new Intent(context, SwitchAccountNewActivity.class));
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                context.startActivity(new Intent(context, DevicesActivity.class));
                return;
            }
        }
    }
}
