// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 2;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;
    public static final int V2TIM_GROUP_MEMBER_UNDEFINED = 0;
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    int role;
    long muteUntil;
    long joinTime;
    HashMap<String, byte[]> customInfo = new HashMap<>();

    transient int modified;
    static final int M_NAME_CARD = 1, M_CUSTOM = 2;

    public int getRole() { return role; }

    /** Seconds since the epoch until which the member may not speak (0: not muted). */
    public long getMuteUntil() { return muteUntil; }

    public long getJoinTime() { return joinTime; }

    public Map<String, byte[]> getCustomInfo() { return customInfo; }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo == null ? new HashMap<>() : new HashMap<>(customInfo);
        modified |= M_CUSTOM;
    }

    public void setUserID(String userID) { this.userID = userID; }

    public void setNameCard(String nameCard) { this.nameCard = nameCard == null ? "" : nameCard; modified |= M_NAME_CARD; }

    @Override
    public String toString() { return "V2TIMGroupMemberFullInfo{" + userID + ", role " + role + "}"; }
}
