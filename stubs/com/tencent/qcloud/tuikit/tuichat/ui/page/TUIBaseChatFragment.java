// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

/**
 * A chat screen's fragment: a ChatView for the Serializable ChatInfo in the "chatInfo" argument.
 * The static chatView is the ChatView of the chat fragment created or resumed last (null once it
 * is gone); getFragmentChatView() is this fragment's own.
 */
public class TUIBaseChatFragment extends BaseFragment {
    /** The ChatView of the chat shown last. */
    public static ChatView chatView;

    protected ChatView fragmentChatView;
    protected ChatInfo chatInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        Object info = args == null ? null : args.getSerializable("chatInfo");
        if (info instanceof ChatInfo) chatInfo = (ChatInfo) info;
        fragmentChatView = new ChatView(inflater.getContext());
        chatView = fragmentChatView;
        return fragmentChatView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (chatInfo != null) fragmentChatView.setChatInfo(chatInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentChatView != null) chatView = fragmentChatView;
    }

    @Override
    public void onDestroyView() {
        if (fragmentChatView != null) fragmentChatView.exitChat();
        if (chatView == fragmentChatView) chatView = null;
        fragmentChatView = null;
        super.onDestroyView();
    }

    public ChatInfo getChatInfo() { return chatInfo; }

    /** This fragment's ChatView (null before onCreateView and after onDestroyView). */
    public ChatView getFragmentChatView() { return fragmentChatView; }
}
