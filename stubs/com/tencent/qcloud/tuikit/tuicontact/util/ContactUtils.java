// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

public final class ContactUtils {
    private ContactUtils() {}

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) callback.onSuccess(data);
    }

    public static void callbackOnError(IUIKitCallback<?> callback, String module, int errCode, String desc) {
        if (callback != null) callback.onError(module, errCode, desc);
    }

    /**
     * Opens a chat through TUICore: chatType 1 (V2TIM_C2C) starts "TUIC2CChatActivity", 2 (group)
     * "TUIGroupChatActivity", with chatId / chatType / chatName (and groupType for groups).
     */
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle bundle = new Bundle();
        bundle.putString(TUIConstants.TUIChat.CHAT_ID, chatId);
        bundle.putInt(TUIConstants.TUIChat.CHAT_TYPE, chatType);
        bundle.putString(TUIConstants.TUIChat.CHAT_NAME, chatName);
        if (chatType == V2TIMConversation.V2TIM_GROUP) {
            bundle.putString("groupType", groupType);
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }
}
