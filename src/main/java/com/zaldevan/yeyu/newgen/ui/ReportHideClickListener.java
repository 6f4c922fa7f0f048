/*
 * Handles two unrelated clicks, chosen by the action. Action 0 opens ReportAbuseActivity for the
 * friend shown in FriendInfoActivity. Any other value hides the options layout of a bill screen's
 * binding. The target is typed as Object because it holds an activity in one case and a view
 * binding in the other.
 */
package com.zaldevan.yeyu.newgen.ui;

import android.content.Intent;
import android.view.View;

import com.zaldevan.yeyu.databinding.ActivityBillBinding;
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity;

import kotlin.jvm.internal.Intrinsics;


public final class ReportHideClickListener implements View.OnClickListener {
    // selects which click handler runs
    public final int action;
    public final Object target;

    public ReportHideClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FriendInfoActivity activity = (FriendInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The intent names the friend being reported before ReportAbuseActivity starts.
                Intent intent = new Intent(activity, ReportAbuseActivity.class);
                intent.putExtra("extra_target_type", "user");
                intent.putExtra("extra_target_id", activity.getChatId());
                activity.startActivity(intent);
                break;
            }
            default: {
                ActivityBillBinding binding = (ActivityBillBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // checkNotNullExpressionValue throws if the binding's layoutOptions is null. GONE
                // also removes the space the layout took.
                View options = binding.layoutOptions;
                Intrinsics.checkNotNullExpressionValue(options, "layoutOptions");
                options.setVisibility(View.GONE);
            }
        }

    }
}
