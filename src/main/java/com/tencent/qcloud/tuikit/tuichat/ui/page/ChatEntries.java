package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

/**
 * The chat screens' ways out: the input bar's "+" offers a red envelope (and, in one-to-one chats,
 * a transfer), started for result with the chat's ChatInfo as "chatInfo"; the title's settings
 * button opens the group's or the friend's chat settings. The screens are named by class name, as
 * the chat pages do for the app's other screens.
 */
final class ChatEntries {
    static final int REQUEST_CODE_RED_ENVELOP = 257;
    static final int REQUEST_CODE_TRANSFER = 258;

    private static final String SEND_RED_ENVELOP = "com.zaldevan.yeyu.ui.chat.redEnvelop.SendRedEnvelopActivity";
    private static final String TRANSFER = "com.zaldevan.yeyu.ui.chat.transfer.TransferActivity";
    private static final String GROUP_SETTINGS = "com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity";
    private static final String USER_SETTINGS = "com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity";

    private ChatEntries() {}

    /** Sets both listeners on the ChatView of every chat fragment this activity shows. */
    static void attach(final FragmentActivity activity) {
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                if (!(f instanceof TUIBaseChatFragment)) return;
                ChatView chatView = ((TUIBaseChatFragment) f).getFragmentChatView();
                if (chatView == null) return;
                chatView.setOnMoreClickListener((view, button) -> showMore(activity, view.getChatInfo()));
                chatView.setOnTitleMoreClickListener((view, button) -> openSettings(activity, view.getChatInfo()));
            }
        }, false);
    }

    /** The "+" choices; the picked screen's result comes back to the activity's onActivityResult. */
    static void showMore(final Activity activity, final ChatInfo chatInfo) {
        if (chatInfo == null) return;
        final boolean group = TUIChatUtils.isGroupChat(chatInfo.getType());
        String[] items = group ? new String[]{"红包"} : new String[]{"红包", "转账"};
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    boolean transfer = which == 1;
                    Intent intent = new Intent().setClassName(activity, transfer ? TRANSFER : SEND_RED_ENVELOP);
                    intent.putExtra("chatInfo", chatInfo);
                    activity.startActivityForResult(intent, transfer ? REQUEST_CODE_TRANSFER : REQUEST_CODE_RED_ENVELOP);
                })
                .show();
    }

    /** Group chats open the group settings (extra groupAware.gid), one-to-one chats the friend's chat settings (extra chatId). */
    static void openSettings(Activity activity, ChatInfo chatInfo) {
        if (chatInfo == null) return;
        Intent intent;
        if (TUIChatUtils.isGroupChat(chatInfo.getType())) {
            intent = new Intent().setClassName(activity, GROUP_SETTINGS);
            intent.putExtra("groupAware.gid", chatInfo.getId());
        } else {
            intent = new Intent().setClassName(activity, USER_SETTINGS);
            intent.putExtra("chatId", chatInfo.getId());
        }
        activity.startActivity(intent);
    }
}
