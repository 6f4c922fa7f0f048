// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.List;

/** The logged-in user's conversations; follows the IM conversation listener; a tap opens the chat. */
public class TUIConversationFragment extends BaseFragment {
    private ConversationListAdapter adapter;
    private RecyclerView listView;
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) { reload(); }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) { reload(); }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) { reload(); }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new CustomLinearLayoutManager(inflater.getContext()));
        adapter = new ConversationListAdapter(false);
        adapter.setOnItemClickListener((position, c) -> ContactUtils.startChatActivity(
                c.getType() == V2TIMConversation.V2TIM_GROUP ? c.getGroupID() : c.getUserID(),
                c.getType(), ConversationListAdapter.nameOf(c), c.getGroupType()));
        listView.setAdapter(adapter);
        V2TIMManager.getConversationManager().addConversationListener(listener);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDestroyView();
    }

    /** Reloads the list. */
    public void reload() {
        if (adapter != null) adapter.load();
    }

    public ConversationListAdapter getAdapter() { return adapter; }

    public RecyclerView getListView() { return listView; }
}
