// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog;

import java.util.List;

/** Loads a ContactListView's rows (ContactListView.DataSource) and reloads them when friends or the black list change. */
public class ContactPresenter {
    private static final String TAG = "ContactPresenter";
    private final ContactProvider provider = new ContactProvider();
    private ContactListView contactListView;
    private V2TIMFriendshipListener friendshipListener;
    private int dataSource = ContactListView.DataSource.UNKNOWN;

    public void setContactListView(ContactListView view) { this.contactListView = view; }

    /** Reloads the current source on friend / black-list changes (until removeFriendListListener). */
    public void setFriendListListener() {
        if (friendshipListener != null) return;
        friendshipListener = new V2TIMFriendshipListener() {
            @Override
            public void onFriendListAdded(List<V2TIMFriendInfo> users) { reload(); }

            @Override
            public void onFriendListDeleted(List<String> userList) { reload(); }

            @Override
            public void onBlackListAdd(List<V2TIMFriendInfo> infoList) { reload(); }

            @Override
            public void onBlackListDeleted(List<String> userList) { reload(); }

            @Override
            public void onFriendInfoChanged(List<V2TIMFriendInfo> infoList) { reload(); }
        };
        V2TIMManager.getFriendshipManager().addFriendListener(friendshipListener);
    }

    public void removeFriendListListener() {
        if (friendshipListener != null) V2TIMManager.getFriendshipManager().removeFriendListener(friendshipListener);
        friendshipListener = null;
    }

    private void reload() {
        if (dataSource != ContactListView.DataSource.UNKNOWN) loadDataSource(dataSource);
    }

    public int getDataSource() { return dataSource; }

    /** Loads dataSource and hands the rows to the view (onDataSourceChanged). */
    public void loadDataSource(int dataSource) {
        this.dataSource = dataSource;
        IUIKitCallback<List<ContactItemBean>> cb = new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                if (contactListView != null) contactListView.onDataSourceChanged(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIContactLog.e(TAG, "load " + ContactPresenter.this.dataSource + " failed " + errCode + " " + errMsg);
                if (contactListView != null) contactListView.onDataSourceChanged(null);
            }
        };
        switch (dataSource) {
            case ContactListView.DataSource.FRIEND_LIST:
                provider.loadFriendListDataAsync(cb);
                break;
            case ContactListView.DataSource.BLACK_LIST:
                provider.loadBlackListData(cb);
                break;
            case ContactListView.DataSource.GROUP_LIST:
                provider.loadGroupListData(cb);
                break;
            default:
                TUIContactLog.w(TAG, "unknown data source " + dataSource);
        }
    }
}
