// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

/** A group chat fragment's presenter. */
public class GroupChatPresenter {
    private final TUIGroupChatFragment fragment;
    private final String groupId;

    public GroupChatPresenter(TUIGroupChatFragment fragment, String groupId) {
        this.fragment = fragment;
        this.groupId = groupId;
    }

    public String getGroupId() { return groupId; }

    /** Shows bean at the end of the fragment's message list (not sent). Does nothing when the fragment has no view. */
    public void insert(TUIMessageBean bean) {
        ChatView view = fragment == null ? null : fragment.getFragmentChatView();
        if (view != null) view.insertMessage(bean);
    }
}
