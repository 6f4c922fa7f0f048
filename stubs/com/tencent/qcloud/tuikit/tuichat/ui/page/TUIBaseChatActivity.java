// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

/**
 * Hosts one chat fragment. Its content is a FrameLayout whose id is tuichat's R.id.empty_view
 * (looked up by name, so a subclass can replace R.id.empty_view with its fragment). The chat comes
 * from the intent: a Serializable "chatInfo" extra, or the TUICore.startActivity bundle keys
 * chatId / chatType (1 one-to-one, 2 group) / chatName (+ groupType, isTopChat). onCreate and
 * onNewIntent pass it to initChat; an intent without a chat ID finishes the screen.
 */
public abstract class TUIBaseChatActivity extends AppCompatActivity {
    private static final String TAG = "TUIBaseChatActivity";
    private ChatInfo chatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId(this));
        setContentView(container);
        start(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        start(intent);
    }

    private void start(Intent intent) {
        ChatInfo info = chatInfoFrom(intent);
        if (info == null || info.getId() == null || info.getId().isEmpty()) {
            TUIChatLog.e(TAG, "no chat in " + intent);
            ToastUtil.toastShortMessage("init chat failed.");
            finish();
            return;
        }
        chatInfo = info;
        initChat(info);
    }

    /** Shows chatInfo: typically puts a chat fragment into R.id.empty_view. */
    public abstract void initChat(ChatInfo chatInfo);

    public ChatInfo getChatInfo() { return chatInfo; }

    /** The chat an intent names (see the class comment), or null. */
    public static ChatInfo chatInfoFrom(Intent intent) {
        if (intent == null) return null;
        Serializable s = intent.getSerializableExtra("chatInfo");
        if (s instanceof ChatInfo) return (ChatInfo) s;
        String id = intent.getStringExtra(TUIConstants.TUIChat.CHAT_ID);
        if (id == null) return null;
        int type = intent.getIntExtra(TUIConstants.TUIChat.CHAT_TYPE, V2TIMConversation.V2TIM_C2C);
        ChatInfo info = type == V2TIMConversation.V2TIM_GROUP ? new GroupInfo() : new ChatInfo();
        info.setType(type);
        info.setId(id);
        info.setChatName(intent.getStringExtra(TUIConstants.TUIChat.CHAT_NAME));
        info.setGroupType(intent.getStringExtra("groupType"));
        info.setTopChat(intent.getBooleanExtra("isTopChat", false));
        return info;
    }

    /** tuichat's R.id.empty_view when the build has it, else a generated id (stable per process). */
    public static int containerId(Context context) {
        if (containerId != 0) return containerId;
        try {
            containerId = Class.forName("com.tencent.qcloud.tuikit.tuichat.R$id").getField("empty_view").getInt(null);
        } catch (Exception | LinkageError e) {
            int id = context.getResources().getIdentifier("empty_view", "id", context.getPackageName());
            containerId = id != 0 ? id : View.generateViewId();
        }
        return containerId;
    }

    private static int containerId;
}
