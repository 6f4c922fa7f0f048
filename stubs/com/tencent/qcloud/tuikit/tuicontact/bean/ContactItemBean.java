// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.bean;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.Serializable;

/**
 * One row of a contact list: a friend, a black-listed user, a group member or a group. Text
 * fields are never null. The index tag (the letter IndexBar and SuspensionDecoration group rows
 * by) is set with setBaseIndexTag or else computed from the display name ("A"–"Z", else "#").
 */
public class ContactItemBean implements Serializable {
    private String id = "";
    private String remark = "";
    private String nickName = "";
    private String avatarUrl = "";
    private boolean isGroup;
    private String groupType = "";
    private boolean isFriend;
    private boolean isBlackList;
    private boolean isTop;
    private boolean isSelected;
    private String baseIndexTag = "";

    public ContactItemBean() {}

    public ContactItemBean(String id) { setId(id); }

    public ContactItemBean covertTIMFriend(V2TIMFriendInfo friend) {
        if (friend == null) return this;
        setId(friend.getUserID());
        setRemark(friend.getFriendRemark());
        V2TIMUserFullInfo p = friend.getUserProfile();
        if (p != null) {
            setNickName(p.getNickName());
            setAvatarUrl(p.getFaceUrl());
        }
        isFriend = true;
        return this;
    }

    public ContactItemBean covertTIMGroupMemberFullInfo(V2TIMGroupMemberFullInfo member) {
        if (member == null) return this;
        setId(member.getUserID());
        setRemark(member.getFriendRemark());
        String card = member.getNameCard();
        setNickName(card != null && !card.isEmpty() ? card : member.getNickName());
        setAvatarUrl(member.getFaceUrl());
        return this;
    }

    public ContactItemBean covertTIMGroupBaseInfo(V2TIMGroupInfo group) {
        if (group == null) return this;
        setId(group.getGroupID());
        setNickName(group.getGroupName());
        setAvatarUrl(group.getFaceUrl());
        setGroupType(group.getGroupType());
        isGroup = true;
        return this;
    }

    public String getId() { return id; }

    public void setId(String id) { this.id = id == null ? "" : id; }

    public String getRemark() { return remark; }

    public void setRemark(String remark) { this.remark = remark == null ? "" : remark; }

    public String getNickName() { return nickName; }

    public void setNickName(String nickName) { this.nickName = nickName == null ? "" : nickName; }

    public String getAvatarUrl() { return avatarUrl; }

    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl == null ? "" : avatarUrl; }

    /** Remark, else nickname, else ID. */
    public String getDisplayName() {
        if (!remark.isEmpty()) return remark;
        if (!nickName.isEmpty()) return nickName;
        return id;
    }

    public boolean isGroup() { return isGroup; }

    public void setGroup(boolean group) { isGroup = group; }

    public String getGroupType() { return groupType; }

    public void setGroupType(String groupType) { this.groupType = groupType == null ? "" : groupType; }

    public boolean isFriend() { return isFriend; }

    public void setFriend(boolean friend) { isFriend = friend; }

    public boolean isBlackList() { return isBlackList; }

    public void setBlackList(boolean blackList) { isBlackList = blackList; }

    /** A top row (shown before the indexed rows, as a header). */
    public boolean isTop() { return isTop; }

    public ContactItemBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    public boolean isSelected() { return isSelected; }

    public void setSelected(boolean selected) { isSelected = selected; }

    public String getBaseIndexTag() { return baseIndexTag; }

    public ContactItemBean setBaseIndexTag(String tag) {
        this.baseIndexTag = tag == null ? "" : tag;
        return this;
    }

    /** The index tag: the one set, else the display name's first letter (upper case) or "#". */
    public String getSuspensionTag() {
        return baseIndexTag.isEmpty() ? indexTagOf(getDisplayName()) : baseIndexTag;
    }

    public static String indexTagOf(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    @Override
    public String toString() { return "ContactItemBean{" + id + ", " + getDisplayName() + "}"; }
}
