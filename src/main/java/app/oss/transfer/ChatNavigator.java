/*
 * Opens one-to-one chat screens through TUICore, either directly or after a friendship check whose
 * callback gets the same context, extra, id and name.
 */
package app.oss.transfer;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;

import app.chat.AddFriendCallback;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class ChatNavigator {

    public static final Continuation[] EMPTY_TASKS = new Continuation[0];

    /**
     * Builds the launch bundle for the C2C chat activity and always passes isTopChat as false.
     */
    public static final void startC2CChat(String chatId, String chatName, Parcelable extra) {
        Bundle bundle = new Bundle();
        // 1 = one-to-one chat
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putBoolean("isTopChat", false);
        // A null extra is left out of the bundle.
        if (extra != null) {
            bundle.putParcelable("extra.hud", extra);
        }
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }

    /**
     * Checks a one-element list holding chatId and hands the answer to an AddFriendCallback built
     * from the same arguments.
     */
    public static final void checkFriendAndOpenChat(Context context, Parcelable extra, String chatId, String chatName) {
        // 2 = check the relation in both directions
        V2TIMManager.getFriendshipManager().checkFriend(CollectionsKt.listOf(chatId),
                2,
                new AddFriendCallback(context, extra, chatId, chatName));
    }
}
