// Stand-in for TUICore (com.tencent.qcloud.tuicore, Tencent TUIKit), which is not shipped here.
package com.tencent.qcloud.tuicore;

public final class TUIConstants {
    private TUIConstants() {}

    /** Bundle keys of the chat screens started through TUICore.startActivity. */
    public static final class TUIChat {
        public static final String CHAT_ID = "chatId";
        public static final String CHAT_NAME = "chatName";
        public static final String CHAT_TYPE = "chatType";

        private TUIChat() {}
    }
}
