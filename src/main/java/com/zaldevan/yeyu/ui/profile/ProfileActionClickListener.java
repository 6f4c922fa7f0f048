/*
 * Handles four profile actions, chosen by kind: copying the user's uid to the clipboard, opening
 * real-name authorization, saving the edited profile, and submitting feedback. The three-argument
 * constructor takes kind plus two untyped slots, first and second. Their types depend on kind, and
 * onClick casts them back. The two-argument constructor fixes kind 1 and puts the activity in
 * first and the user in second. If kind and the slot types do not match, a ClassCastException is
 * thrown, but only when the view is clicked.
 */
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

import com.zaldevan.yeyu.databinding.ActivityEditProfileBinding;
import com.zaldevan.yeyu.databinding.ActivityFeedbackBinding;
import com.zaldevan.yeyu.entities.RespUser;
import com.zaldevan.yeyu.ui.authorize.AuthorizeActivity;
import com.zaldevan.yeyu.ui.authorize.AuthorizedActivity;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ImageUtils;

public final class ProfileActionClickListener implements View.OnClickListener {
    // 0: copy uid, 1: real-name auth, 2: save profile, otherwise: submit feedback
    public final int kind;
    /**
     * Holds the fragment for kind 0, the edit profile activity for 1, the edit profile binding for
     * 2, or the feedback binding for any other kind.
     */
    public final Object first;
    /**
     * Holds the user for kinds 0 and 1, the edit profile activity for 2, or the feedback activity
     * for any other kind.
     */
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
                // getSystemService can return null. In that case nothing is copied, but the toast
                // below is still shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("", String.valueOf(user.getUid())));
                }
                FragmentActivity toastActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(toastActivity, "requireActivity()");
                ImageUtils.INSTANCE.showToastWithDuration(toastActivity, 0, "\u590d\u5236\u6210\u529f");
                return;
            }
            case 1: {
                RespUser user = (RespUser) this.second;
                Context context = (EditProfileActivity) this.first;
                Intrinsics.checkNotNullParameter(user, "$user");
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Comparing with Boolean.TRUE through areEqual treats a null realAuth like false.
                // Only an explicit true opens AuthorizedActivity.
                context.startActivity(Intrinsics.areEqual(user.getRealAuth(), Boolean.TRUE)
                        ? new Intent(context, AuthorizedActivity.class)
                        : new Intent(context, AuthorizeActivity.class));
                return;
            }
            case 2: {
                ActivityEditProfileBinding binding = (ActivityEditProfileBinding) this.first;
                EditProfileActivity activity = (EditProfileActivity) this.second;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CharSequence text = binding.etBirth.getText();
                // an empty birthday field saves without touching the birthday
                if (text != null && text.length() == 0) {
                    // Without a loaded user the save is skipped with no toast.
                    if (activity.getUser() != null) {
                        // updateUserInfo launches the save in the activity's lifecycle scope.
                        activity.updateUserInfo();
                    }
                } else {
                    // A null text also reaches this branch, and the null check below sends it to
                    // the toast.
                    AppCompatEditText editText = binding.etBirth;
                    Editable editable = editText.getText();
                    // Kotlin's Regex.matches needs the whole text to match. For example, 2020-1-1
                    // and 2020-01-01 pass, while 20-1-1 or 2020/1/1 fail and show the toast.
                    if (editable != null && new Regex("\\d{4}-\\d{1,2}-\\d{1,2}").matches(editable)) {
                        // For the input 2020-1-1 the request birthday becomes 2020-1-1 00:00:00.
                        // It is set only after the format check passes.
                        activity.getReqUser().setBirthday(editText.getText() + " 00:00:00");
                        if (activity.getUser() != null) {
                            activity.updateUserInfo();
                        }
                    } else {
                        ImageUtils.INSTANCE.showToastWithDuration(activity, 0,
                                "\u91cd\u65b0\u8f93\u5165\u751f\u65e5\u3002\u7528-\u5206\u5272\uff0c\u59822020-1-1");
                    }
                }
                return;
            }
            default: {
                ActivityFeedbackBinding binding = (ActivityFeedbackBinding) this.first;
                FeedbackActivity activity = (FeedbackActivity) this.second;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (binding.etInput.getText() != null) {
                    CharSequence text = binding.etInput.getText();
                    Intrinsics.checkNotNull(text);
                    // length counts UTF-16 units. So 51 characters, or an emoji that takes two
                    // units near the limit, shows the toast and stops the submit.
                    if (text.length() > 50) {
                        ImageUtils.INSTANCE.showToastWithDuration(activity, 0, "\u5185\u5bb9\u4e0d\u80fd\u8d85\u51fa50\u4e2a\u5b57");
                        return;
                    }
                }
                // A null text is not handled above. In that case String.valueOf produces the
                // four-letter string null.
                String content = String.valueOf(binding.etInput.getText());
                // submitFeedBack runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed.
                activity.submitFeedBack(content);
                return;
            }
        }
    }

    public ProfileActionClickListener(RespUser user, EditProfileActivity activity) {
        this.kind = 1;
        this.second = user;
        this.first = activity;
    }
}
