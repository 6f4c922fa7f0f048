package com.zaldevan.yeyu.ui.profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zaldevan.yeyu.databinding.ActivityEditProfileBinding;
import com.zaldevan.yeyu.databinding.ActivityFeedbackBinding;
import com.zaldevan.yeyu.entities.RespUser;
import com.zaldevan.yeyu.ui.authorize.AuthorizeActivity;
import com.zaldevan.yeyu.ui.authorize.AuthorizedActivity;

import kotlin.text.Regex;

import dispatch.DispatcherHolder;

import dispatchers.DispatcherRegistry;

import helpers.KotlinHelpers;

import intrinsics.Intrinsics;

import reflection.KProperty;

import scheduling.SchedulerDispatcher;

import app.ui.ImageUtils;

/**
 * The types of first and second depend on kind. They are 0 (ProfileNewFragment, RespUser), 1
 * (EditProfileActivity, RespUser), 2 (ActivityEditProfileBinding, EditProfileActivity) and
 * otherwise (ActivityFeedbackBinding, FeedbackActivity). A mismatched pair fails with
 * ClassCastException only when clicked.
 */
public final class ProfileActionClickListener implements View.OnClickListener {
    // 0: copy uid, 1: real-name auth, 2: save profile, otherwise: submit feedback
    public final int kind;
    public final Object first;
    public final Object second;

    public ProfileActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = (ProfileNewFragment) this.first;
                RespUser user = (RespUser) this.second;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ClipboardManager clipboard = ContextCompat.getSystemService(activity, ClipboardManager.class);
                // Without a clipboard service the copy is skipped, but the toast below is still
                // shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("", String.valueOf(user.getUid())));
                }
                FragmentActivity toastActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(toastActivity, "requireActivity()");
                ImageUtils.showToastWithDuration(toastActivity, 0, "\u590d\u5236\u6210\u529f");
                return;
            }
            case 1: {
                RespUser user = (RespUser) this.second;
                Context context = (EditProfileActivity) this.first;
                KProperty<Object>[] properties = EditProfileActivity.delegateProperties;
                Intrinsics.checkNotNullParameter(user, "$user");
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Only Boolean.TRUE opens AuthorizedActivity. False or null opens
                // AuthorizeActivity.
                context.startActivity(Intrinsics.areEqual(user.getRealAuth(), Boolean.TRUE)
                        ? new Intent(context, AuthorizedActivity.class)
                        : new Intent(context, AuthorizeActivity.class));
                return;
            }
            case 2: {
                ActivityEditProfileBinding binding = (ActivityEditProfileBinding) this.first;
                EditProfileActivity activity = (EditProfileActivity) this.second;
                KProperty<Object>[] properties = EditProfileActivity.delegateProperties;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CharSequence text = binding.editText.getText();
                // an empty birthday field saves without touching the birthday
                if (text != null && text.length() == 0) {
                    // With no loaded user nothing is launched and no message is shown.
                    if (activity.user != null) {
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                        SchedulerDispatcher scheduler = DispatcherRegistry.scheduler;
                        KotlinHelpers.launch(lifecycleScope, DispatcherHolder.dispatcher, null,
                                new EditProfileActivity$updateUserInfo$1$1(activity, null), 2);
                    }
                } else {
                    AppCompatEditText editText = binding.editText;
                    Editable editable = editText.getText();
                    // A null field also reaches this branch. It fails the check and shows the
                    // input hint.
                    if (editable != null && new Regex("\\d{4}-\\d{1,2}-\\d{1,2}").OooO0O0(editable)) {
                        // reqUser gets the date with midnight appended, for example "2020-1-1"
                        // becomes "2020-1-1 00:00:00". This is set even when user is null and no
                        // update follows.
                        activity.reqUser.setBirthday(editText.getText() + " 00:00:00");
                        if (activity.user != null) {
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                            SchedulerDispatcher scheduler = DispatcherRegistry.scheduler;
                            KotlinHelpers.launch(lifecycleScope, DispatcherHolder.dispatcher, null,
                                    new EditProfileActivity$updateUserInfo$1$1(activity, null), 2);
                        }
                    } else {
                        ImageUtils.showToastWithDuration(activity, 0,
                                "\u91cd\u65b0\u8f93\u5165\u751f\u65e5\u3002\u7528-\u5206\u5272\uff0c\u59822020-1-1");
                    }
                }
                return;
            }
            default: {
                ActivityFeedbackBinding binding = (ActivityFeedbackBinding) this.first;
                FeedbackActivity activity = (FeedbackActivity) this.second;
                KProperty<Object>[] properties = FeedbackActivity.kPropertyRefs;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (binding.inputText.getText() != null) {
                    CharSequence text = binding.inputText.getText();
                    Intrinsics.checkNotNull(text);
                    // Only more than 50 characters is rejected. Exactly 50 passes, and empty text
                    // still goes on to submission.
                    if (text.length() > 50) {
                        ImageUtils.showToastWithDuration(activity, 0, "\u5185\u5bb9\u4e0d\u80fd\u8d85\u51fa50\u4e2a\u5b57");
                        return;
                    }
                }
                String content = String.valueOf(binding.inputText.getText());
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                SchedulerDispatcher scheduler = DispatcherRegistry.scheduler;
                // Submission runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed.
                KotlinHelpers.launch(lifecycleScope, DispatcherHolder.dispatcher, null,
                        new FeedbackActivity$submitFeedBack$1(activity, content, null), 2);
                return;
            }
        }
    }

    /**
     * This is the kind 1 constructor. first is the activity and second the user, matching the
     * casts in case 1.
     */
    public ProfileActionClickListener(RespUser user, EditProfileActivity activity) {
        this.kind = 1;
        this.second = user;
        this.first = activity;
    }
}
