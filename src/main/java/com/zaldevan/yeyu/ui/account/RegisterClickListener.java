/*
 * Handles two clicks on the registration screen: reloading the image captcha, or checking the
 * phone field and requesting a register SMS code. The constructor chosen fixes which one runs,
 * since no action number is passed in.
 */
package com.zaldevan.yeyu.ui.account;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaldevan.yeyu.databinding.FragmentRegister2Binding;

import kotlin.text.Regex;

import app.ui.ImageUtils;

import kotlin.jvm.internal.Intrinsics;


public final class RegisterClickListener implements View.OnClickListener {
    public final FragmentRegister2Binding binding;
    public final int action;
    public final RegisterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            RegisterFragment registerFragment = this.fragment;
            FragmentRegister2Binding fragmentRegister2Binding = this.binding;
            Intrinsics.checkNotNullParameter(registerFragment, "this$0");
            Intrinsics.checkNotNullParameter(fragmentRegister2Binding, "$this_apply");
            AppCompatImageView appCompatImageView = fragmentRegister2Binding.ivImgCaptcha;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivImgCaptcha");
            // Action 0 reloads the image captcha into ivImgCaptcha.
            registerFragment.loadCaptcha(appCompatImageView);
        } else {
            FragmentRegister2Binding fragmentRegister2Binding2 = this.binding;
            RegisterFragment registerFragment2 = this.fragment;
            Intrinsics.checkNotNullParameter(fragmentRegister2Binding2, "$this_apply");
            Intrinsics.checkNotNullParameter(registerFragment2, "this$0");
            String valueOf = String.valueOf(fragmentRegister2Binding2.etPhone.getText());
            // Regex.matches needs the whole input to match, so only exactly eleven digits pass:
            // 13800138000 is accepted, while 1380013800, a number with spaces or one with a
            // leading plus sign fails and shows the toast.
            if (new Regex("\\d{11}").matches(valueOf)) {
                // Sends the valid number with type register, and SendCaptchaAction receives the
                // fragment and the binding.
                registerFragment2.getViewModel().smsCaptcha(valueOf, "register",
                        new SendCaptchaAction(registerFragment2, fragmentRegister2Binding2));
                return;
            }
            Context requireContext = registerFragment2.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Invalid input only shows a toast asking for a correct phone number, and no request
            // is sent.
            ImageUtils.INSTANCE.showToastWithDuration(requireContext, 0, "请输入正确的手机号码");
        }
    }

    /**
     * Putting the fragment first selects action 0, the captcha reload.
     */
    public RegisterClickListener(RegisterFragment registerFragment, FragmentRegister2Binding fragmentRegister2Binding) {
        this.action = 0;
        this.fragment = registerFragment;
        this.binding = fragmentRegister2Binding;
    }

    /**
     * Putting the binding first selects action 1, the phone check and SMS request.
     */
    public RegisterClickListener(FragmentRegister2Binding fragmentRegister2Binding, RegisterFragment registerFragment) {
        this.action = 1;
        this.binding = fragmentRegister2Binding;
        this.fragment = registerFragment;
    }
}
