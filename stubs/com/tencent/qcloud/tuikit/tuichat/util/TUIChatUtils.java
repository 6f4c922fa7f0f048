// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMConversation;

public final class TUIChatUtils {
    private TUIChatUtils() {}

    /** chatType as in ChatInfo.getType(): 2 (V2TIM_GROUP) is a group chat. */
    public static boolean isGroupChat(int chatType) { return chatType == V2TIMConversation.V2TIM_GROUP; }

    /** "group_<id>" or "c2c_<id>", the IM conversation ID. */
    public static String getConversationIdByUserId(String id, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + id;
    }
}
