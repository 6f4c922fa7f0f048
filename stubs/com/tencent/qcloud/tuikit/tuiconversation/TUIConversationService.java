// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener;

import android.util.Log;

/** The conversation module. Its default event listener deletes conversations through the IM stand-in (conversation lists follow through the IM conversation listener). */
public final class TUIConversationService {
    private static final TUIConversationService INSTANCE = new TUIConversationService();

    private ConversationEventListener conversationEventListener = conversationId ->
            V2TIMManager.getConversationManager().deleteConversation(conversationId, new V2TIMCallback() {
                @Override
                public void onSuccess() {}

                @Override
                public void onError(int code, String desc) {
                    Log.w("TUIConversationService", "deleteConversation " + conversationId + ": " + code + " " + desc);
                }
            });

    private TUIConversationService() {}

    public static TUIConversationService getInstance() { return INSTANCE; }

    public ConversationEventListener getConversationEventListener() { return conversationEventListener; }

    public void setConversationEventListener(ConversationEventListener listener) { this.conversationEventListener = listener; }
}
