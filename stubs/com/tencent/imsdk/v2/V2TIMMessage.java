// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * One message as one user holds it. Every party of a conversation keeps its own copy (same msgID);
 * the copies returned by history lists are the stored ones, so setLocalCustomInt/Data persist.
 */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    String msgID;
    long timestamp;
    long seq;
    String sender;
    String nickName = "";
    String faceUrl = "";
    String friendRemark = "";
    String nameCard = "";
    String userID;
    String groupID;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    boolean read;
    boolean peerRead;
    int localCustomInt;
    String localCustomData = "";
    String cloudCustomData = "";
    boolean excludedFromUnreadCount;
    boolean excludedFromLastMessage;
    V2TIMOfflinePushInfo offlinePushInfo;
    /** The user whose copy this is. */
    String owner;
    /** Set once the message sits in some user's store; a second send then goes out as a copy. */
    boolean stored;

    V2TIMMessage() {}

    public String getMsgID() { return msgID; }

    /** Seconds since the epoch. */
    public long getTimestamp() { return timestamp; }

    public long getSeq() { return seq; }

    public String getSender() { return sender; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    public String getFriendRemark() { return friendRemark; }

    public String getNameCard() { return nameCard; }

    /** For one-to-one messages the other party's user ID, otherwise null. */
    public String getUserID() { return userID; }

    /** For group messages the group ID, otherwise null. */
    public String getGroupID() { return groupID; }

    public boolean isSelf() { return sender != null && sender.equals(owner); }

    public boolean isRead() { return read || isSelf(); }

    public boolean isPeerRead() { return peerRead; }

    public int getStatus() { return status; }

    public int getElemType() { return elemType; }

    public V2TIMTextElem getTextElem() { return textElem; }

    public V2TIMCustomElem getCustomElem() { return customElem; }

    public V2TIMImageElem getImageElem() { return imageElem; }

    public V2TIMOfflinePushInfo getOfflinePushInfo() { return offlinePushInfo; }

    public int getLocalCustomInt() { return localCustomInt; }

    public void setLocalCustomInt(int localCustomInt) { this.localCustomInt = localCustomInt; }

    public String getLocalCustomData() { return localCustomData; }

    public void setLocalCustomData(String localCustomData) { this.localCustomData = localCustomData == null ? "" : localCustomData; }

    public String getCloudCustomData() { return cloudCustomData; }

    public void setCloudCustomData(String data) { this.cloudCustomData = data == null ? "" : data; }

    public boolean isExcludedFromUnreadCount() { return excludedFromUnreadCount; }

    public void setExcludedFromUnreadCount(boolean v) { this.excludedFromUnreadCount = v; }

    public boolean isExcludedFromLastMessage() { return excludedFromLastMessage; }

    public void setExcludedFromLastMessage(boolean v) { this.excludedFromLastMessage = v; }

    /** A copy held by another user (same msgID). */
    V2TIMMessage copyFor(String newOwner) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = msgID;
        m.timestamp = timestamp;
        m.seq = seq;
        m.sender = sender;
        m.nickName = nickName;
        m.faceUrl = faceUrl;
        m.nameCard = nameCard;
        m.userID = userID;
        m.groupID = groupID;
        m.status = status;
        m.elemType = elemType;
        m.textElem = textElem == null ? null : new V2TIMTextElem(textElem.getText());
        m.customElem = customElem == null ? null : customElem.copy();
        m.imageElem = imageElem;
        m.cloudCustomData = cloudCustomData;
        m.excludedFromUnreadCount = excludedFromUnreadCount;
        m.excludedFromLastMessage = excludedFromLastMessage;
        m.offlinePushInfo = offlinePushInfo;
        m.owner = newOwner;
        return m;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{" + msgID + " from " + sender + (groupID != null ? " in " + groupID : " with " + userID)
                + ", elem " + elemType + ", status " + status + "}";
    }
}
