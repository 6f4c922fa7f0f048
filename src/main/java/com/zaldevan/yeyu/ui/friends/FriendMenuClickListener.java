/*
 * Handles swipe-menu item clicks on the new-friend list. It closes the open swipe menu, then shows
 * a "confirm delete?" dialog. Cancel does nothing, and confirm asks the activity to delete the
 * record at the clicked position.
 */
package com.zaldevan.yeyu.ui.friends;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import dialog.ConfirmDialog;

public final class FriendMenuClickListener implements OnItemMenuClickListener {
    public final FriendNewActivity activity;

    public FriendMenuClickListener(FriendNewActivity friendNewActivity) {
        this.activity = friendNewActivity;
    }

    @Override // com.yanzhenjie.recyclerview.OnItemMenuClickListener
    public final void onItemClick(SwipeMenuBridge bridge, int i) {
        FriendNewActivity friendNewActivity = this.activity;
        Intrinsics.checkNotNullParameter(friendNewActivity, "this$0");
        // The menu is closed before the dialog appears, so the row returns to normal whichever
        // button the user then picks.
        bridge.closeMenu();
        new ConfirmDialog(friendNewActivity, "确认删除?", new Pair<String, Function0<Unit>>("取消", () -> Unit.INSTANCE), new Pair<String, Function0<Unit>>("确认", () -> {
            // The position given to onItemClick is captured by the lambda and passed on unchanged
            // when confirm is tapped.
            friendNewActivity.deleteRecord(i);
            return Unit.INSTANCE;
        }), null).show();
    }
}
