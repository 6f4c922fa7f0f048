// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupApplication implements Serializable {
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED = 0;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_OTHER = 1;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF = 2;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_RESULT_REFUSE = 0;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_RESULT_AGREE = 1;
    public static final int V2TIM_GROUP_JOIN_APPLICATION_NEED_APPROVED_BY_ADMIN = 0;

    String groupID;
    String fromUser;
    String fromUserNickName = "";
    String fromUserFaceUrl = "";
    String toUser = "";
    long addTime;
    String requestMsg = "";
    String handledMsg = "";
    int type;
    int handleStatus;
    int handleResult;

    V2TIMGroupApplication() {}

    public String getGroupID() { return groupID; }

    public String getFromUser() { return fromUser; }

    public String getFromUserNickName() { return fromUserNickName; }

    public String getFromUserFaceUrl() { return fromUserFaceUrl; }

    public String getToUser() { return toUser; }

    public long getAddTime() { return addTime; }

    public String getRequestMsg() { return requestMsg; }

    public String getHandledMsg() { return handledMsg; }

    public int getType() { return type; }

    public int getHandleStatus() { return handleStatus; }

    public int getHandleResult() { return handleResult; }

    @Override
    public String toString() { return "V2TIMGroupApplication{" + fromUser + " -> " + groupID + ", status " + handleStatus + "}"; }
}
