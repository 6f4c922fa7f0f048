// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuigroup.util;

public final class TUIGroupUtils {
    private TUIGroupUtils() {}

    /** The IM conversation ID: "group_<id>" for a group, "c2c_<id>" for a user. */
    public static String getConversationIdByUserId(String id, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + id;
    }
}
