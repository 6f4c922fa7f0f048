// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

import java.util.Collections;
import java.util.List;

/** A group chat's fragment; its title is "<group name>(<member count>)". */
public class TUIGroupChatFragment extends TUIBaseChatFragment {
    private GroupChatPresenter presenter;

    public void setPresenter(GroupChatPresenter presenter) { this.presenter = presenter; }

    public GroupChatPresenter getPresenter() { return presenter; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateTitle();
    }

    /** Re-reads the group's name and member count into the title. */
    public void updateTitle() {
        if (chatInfo == null || chatInfo.getId() == null) return;
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(chatInfo.getId()), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                if (fragmentChatView == null || results == null || results.isEmpty()) return;
                V2TIMGroupInfo g = results.get(0).getGroupInfo();
                if (g == null || results.get(0).getResultCode() != 0) return;
                fragmentChatView.setTitle(g.getGroupName() + "(" + g.getMemberCount() + ")");
            }

            @Override
            public void onError(int code, String desc) {}
        });
    }
}
