package com.zaldevan.yeyu.newgen.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zaldevan.yeyu.ui.base.BaseActivity;
import com.zaldevan.yeyu.ui.friendSettings.DeleteFriendConfirmDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * The target type must match the action: 0 FriendInfoActivity, 1 FriendPageActivity, 2
 * FriendPageNewActivity, any other value GroupPickActivity.
 */
public final class ActivityFinishClickListener implements View.OnClickListener {
    public final BaseActivity target;
    // selects which click handler runs
    public final int action;

    public ActivityFinishClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FriendInfoActivity activity = (FriendInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Deletion waits for confirmation in the dialog. The local class name serves as
                // the fragment tag.
                DeleteFriendConfirmDialog dialog = new DeleteFriendConfirmDialog(new FriendInfoActivity$init$1$1$4$1(activity));
                FragmentManager manager = activity.getSupportFragmentManager();
                String tag = activity.getLocalClassName();
                dialog.show(manager, tag);
                break;
            }
            case 1: {
                FriendPageActivity activity = (FriendPageActivity) this.target;
                KProperty[] properties = FriendPageActivity.delegateProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 2: {
                FriendPageNewActivity activity = (FriendPageNewActivity) this.target;
                KProperty[] properties = FriendPageNewActivity.delegateProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                GroupPickActivity activity = (GroupPickActivity) this.target;
                KProperty[] properties = GroupPickActivity.propertyDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                // The selections are copied into new ArrayLists because putStringArrayListExtra
                // takes ArrayList.
                intent.putStringArrayListExtra("result", new ArrayList<>(activity.selectedIds));
                intent.putStringArrayListExtra("result_avatar", new ArrayList<>(activity.selectedAvatars));
                intent.putStringArrayListExtra("result_name", new ArrayList<>(activity.selectedNames));
                // -1 is Activity.RESULT_OK, so the caller receives the three lists as a completed
                // pick.
                activity.setResult(-1, intent);
                activity.finishAfterTransition();
            }
        }

    }
}
