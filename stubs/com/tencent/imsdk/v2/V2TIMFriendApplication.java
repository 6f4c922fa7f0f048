// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** A pending friend request as the logged-in user sees it: COME_IN (to me) or SEND_OUT (from me). */
public class V2TIMFriendApplication implements Serializable {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;
    public static final int V2TIM_FRIEND_APPLICATION_BOTH = 3;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE = 0;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;

    String userID = "";
    String nickname = "";
    String faceUrl = "";
    long addTime;
    String addSource = "";
    String addWording = "";
    int type;

    V2TIMFriendApplication() {}

    /** The other party. */
    public String getUserID() { return userID; }

    public String getNickname() { return nickname; }

    public String getFaceUrl() { return faceUrl; }

    public long getAddTime() { return addTime; }

    public String getAddSource() { return addSource; }

    public String getAddWording() { return addWording; }

    public int getType() { return type; }

    @Override
    public String toString() { return "V2TIMFriendApplication{" + userID + ", type " + type + "}"; }
}
