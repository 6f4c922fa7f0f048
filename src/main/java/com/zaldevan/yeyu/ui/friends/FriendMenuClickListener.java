package com.zaldevan.yeyu.ui.friends;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import kotlin.Pair;

import intrinsics.Intrinsics;

import reflect.KProperty;

import dialog.ConfirmDialog;

import swipe.MenuBridge;
import swipe.MenuItemClickListener;

/**
 * Swipe-menu handler that confirms before a friend entry is deleted.
 */
public final class FriendMenuClickListener implements MenuItemClickListener {
    public final FriendNewActivity activity;

    public FriendMenuClickListener(FriendNewActivity friendNewActivity) {
        this.activity = friendNewActivity;
    }

    @Override // swipe.MenuItemClickListener
    public final void onMenuClick(MenuBridge bridge, int i) {
        FriendNewActivity friendNewActivity = this.activity;
        KProperty<Object>[] kPropertyArr = FriendNewActivity.delegateProperties;
        Intrinsics.checkNotNullParameter(friendNewActivity, "this$0");
        ((SwipeMenuLayout) bridge.layout).OooO0o0();
        // The adapter position i is captured by the confirm action. Cancel uses a shared singleton
        // action.
        new ConfirmDialog(friendNewActivity, "确认删除?", new Pair("取消", FriendNewActivity$onCreate$1$1$2$1.INSTANCE), new Pair("确认", new FriendNewActivity$onCreate$1$1$2$2(friendNewActivity, i)), null, 112).show();
    }
}
