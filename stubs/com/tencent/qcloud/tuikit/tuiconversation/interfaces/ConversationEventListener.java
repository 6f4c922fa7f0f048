// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

/** What other modules ask of the conversation module. */
public interface ConversationEventListener {
    /** conversationId: "c2c_<userID>" or "group_<groupID>". */
    void deleteConversation(String conversationId);
}
