// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.model;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.ArrayList;
import java.util.List;

/** Contact data from the IM stand-in: friends, black list, joined groups. */
public class ContactProvider {
    public static final String TAG = "ContactProvider";

    public void loadFriendListDataAsync(final IUIKitCallback<List<ContactItemBean>> callback) {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                ContactUtils.callbackOnSuccess(callback, fromFriends(friends, false));
            }

            @Override
            public void onError(int code, String desc) {
                ContactUtils.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    /** Asks to join groupId with addWording; the group's add option decides whether it waits. */
    public void joinGroup(String groupId, String addWording, final IUIKitCallback<Void> callback) {
        V2TIMManager.getInstance().joinGroup(groupId, addWording, new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override
            public void onSuccess() {
                ContactUtils.callbackOnSuccess(callback, null);
            }

            @Override
            public void onError(int code, String desc) {
                ContactUtils.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    public void loadBlackListData(final IUIKitCallback<List<ContactItemBean>> callback) {
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> users) {
                ContactUtils.callbackOnSuccess(callback, fromFriends(users, true));
            }

            @Override
            public void onError(int code, String desc) {
                ContactUtils.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    public void loadGroupListData(final IUIKitCallback<List<ContactItemBean>> callback) {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                List<ContactItemBean> list = new ArrayList<>();
                if (groups != null) for (V2TIMGroupInfo g : groups) list.add(new ContactItemBean().covertTIMGroupBaseInfo(g));
                ContactUtils.callbackOnSuccess(callback, list);
            }

            @Override
            public void onError(int code, String desc) {
                ContactUtils.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    public void deleteFromBlackList(List<String> userIds, final IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIds, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> results) {
                ContactUtils.callbackOnSuccess(callback, null);
            }

            @Override
            public void onError(int code, String desc) {
                ContactUtils.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    private static List<ContactItemBean> fromFriends(List<V2TIMFriendInfo> friends, boolean blackList) {
        List<ContactItemBean> list = new ArrayList<>();
        if (friends == null) return list;
        for (V2TIMFriendInfo f : friends) {
            ContactItemBean b = new ContactItemBean().covertTIMFriend(f);
            b.setFriend(!blackList);
            b.setBlackList(blackList);
            list.add(b);
        }
        return list;
    }
}
