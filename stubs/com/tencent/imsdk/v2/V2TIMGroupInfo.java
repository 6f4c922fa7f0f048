// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A group's profile as the logged-in user sees it. The public setters mark the fields that
 * createGroup / setGroupInfo apply; a fetched object handed back unchanged changes nothing.
 */
public class V2TIMGroupInfo implements Serializable {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    String groupID;
    String groupType = "Public";
    String groupName = "";
    String notification = "";
    String introduction = "";
    String faceUrl = "";
    boolean allMuted;
    String owner = "";
    long createTime;
    int groupAddOpt = V2TIM_GROUP_ADD_ANY;
    HashMap<String, byte[]> customInfo = new HashMap<>();
    int memberCount;
    int onlineCount;
    int memberMaxCount = 2000;
    long joinTime;
    int role;
    int recvOpt;

    transient int modified;
    static final int M_NAME = 1, M_NOTIFICATION = 2, M_INTRODUCTION = 4, M_FACE = 8, M_ALL_MUTED = 16,
            M_ADD_OPT = 32, M_CUSTOM = 64, M_TYPE = 128, M_ID = 256;

    public String getGroupID() { return groupID; }

    public void setGroupID(String groupID) { this.groupID = groupID; modified |= M_ID; }

    public String getGroupType() { return groupType; }

    public void setGroupType(String groupType) { this.groupType = groupType; modified |= M_TYPE; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName == null ? "" : groupName; modified |= M_NAME; }

    public String getNotification() { return notification; }

    public void setNotification(String notification) { this.notification = notification == null ? "" : notification; modified |= M_NOTIFICATION; }

    public String getIntroduction() { return introduction; }

    public void setIntroduction(String introduction) { this.introduction = introduction == null ? "" : introduction; modified |= M_INTRODUCTION; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl == null ? "" : faceUrl; modified |= M_FACE; }

    public boolean isAllMuted() { return allMuted; }

    public void setAllMuted(boolean allMuted) { this.allMuted = allMuted; modified |= M_ALL_MUTED; }

    public int getGroupAddOpt() { return groupAddOpt; }

    public void setGroupAddOpt(int groupAddOpt) { this.groupAddOpt = groupAddOpt; modified |= M_ADD_OPT; }

    public Map<String, byte[]> getCustomInfo() { return customInfo; }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo == null ? new HashMap<>() : new HashMap<>(customInfo);
        modified |= M_CUSTOM;
    }

    public String getOwner() { return owner; }

    public long getCreateTime() { return createTime; }

    public int getMemberCount() { return memberCount; }

    public int getOnlineCount() { return onlineCount; }

    public int getMemberMaxCount() { return memberMaxCount; }

    /** The logged-in user's join time, role and receive option in this group. */
    public long getJoinTime() { return joinTime; }

    public int getRole() { return role; }

    public int getRecvOpt() { return recvOpt; }

    @Override
    public String toString() { return "V2TIMGroupInfo{" + groupID + ", " + groupName + ", owner " + owner + ", " + memberCount + " members}"; }
}
