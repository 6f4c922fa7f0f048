/*
 * Fragment that shows the group list and opens a chat when an item is tapped. onCreateView
 * inflates the layout, finds the list view and routes item clicks through the static
 * startChatFromItem. Each onResume then builds a fresh ContactPresenter, links it with the list
 * view in both directions and asks the list to load with the argument 3. The list view must exist
 * before loadDataSource runs, which holds because onResume follows onCreateView.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.cdzanni.xyhw.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

/**
 * 群聊列表界面，用户可以在这里看到进群组的列表，从这里跳转对应的群聊界面。
 */
public class TUIGroupFragment extends BaseFragment {
    private static final String TAG = "TUIGroupFragment";

    private ContactListView mListView;
    private ContactPresenter presenter;

    /**
     * 点击群组列表项进入群聊界面
     *
     * @param position 点击项index
     * @param groupBean   群组信息
     */
    private static void openChatFromItem(int position, ContactItemBean groupBean) {
        // The chat title falls back in order: remark, then nickname, then id. For example, an
        // empty remark and the nickname "Team" give "Team".
        String chatName = groupBean.getId();
        if (!TextUtils.isEmpty(groupBean.getRemark())) {
            chatName = groupBean.getRemark();
        } else if (!TextUtils.isEmpty(groupBean.getNickName())) {
            chatName = groupBean.getNickName();
        }
        ContactUtils.startChatActivity(groupBean.getId(), 2,
                chatName, groupBean.getGroupType());
    }

    /**
     * 加载群组列表数据源
     */
    public void loadDataSource() {
        // A new presenter is made on every call, so each resume replaces the previous one instead
        // of reusing it.
        presenter = new ContactPresenter();
        presenter.setFriendListListener();
        // The presenter and view are linked both ways before loading, so results from
        // loadDataSource have a view to reach.
        mListView.setPresenter(presenter);
        presenter.setContactListView(mListView);
        mListView.loadDataSource(3);
    }

    /**
     * 列表项点击回调入口，打开对应群聊
     *
     * @param position 点击项index
     * @param groupBean   群组信息
     */
    public static void startChatFromItem(int position, ContactItemBean groupBean) {
        // Static so it can serve as a method reference for the item click listener.
        openChatFromItem(position, groupBean);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_group_layout, container, false);
        System.out.println("TUIGroup init");

        // This must be assigned here, because loadDataSource dereferences mListView and would
        // throw if it were still null.
        mListView = v.findViewById(R.id.group_list);

        // 点击列表项进入群聊
        mListView.setOnItemClickListener(TUIGroupFragment::startChatFromItem);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新当前页面，获取群列表并展示
        loadDataSource();
    }
}
