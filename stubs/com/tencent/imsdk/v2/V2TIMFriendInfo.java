// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.relationship.FriendInfo;

import java.io.Serializable;
import java.util.List;

/** An entry of the logged-in user's friend list (or black list). setFriendRemark marks it for setFriendInfo. */
public class V2TIMFriendInfo implements Serializable {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    private FriendInfo friendInfo = new FriendInfo();
    private V2TIMUserFullInfo userProfile = new V2TIMUserFullInfo();
    transient boolean remarkSet;

    public V2TIMFriendInfo() {}

    V2TIMFriendInfo(FriendInfo friendInfo, V2TIMUserFullInfo profile) {
        this.friendInfo = friendInfo;
        this.userProfile = profile;
    }

    public String getUserID() { return friendInfo.getUserID(); }

    public void setUserID(String userID) { friendInfo.setUserID(userID); }

    public String getFriendRemark() { return friendInfo.getRemark(); }

    public void setFriendRemark(String remark) { friendInfo.setRemark(remark); remarkSet = true; }

    public List<String> getFriendGroups() { return friendInfo.getGroupNames(); }

    public V2TIMUserFullInfo getUserProfile() { return userProfile; }

    @Override
    public String toString() { return "V2TIMFriendInfo{" + getUserID() + ", remark " + getFriendRemark() + "}"; }
}
