// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/**
 * One chat message as the message list shows it: wraps a V2TIMMessage. Subclasses (the app's
 * custom payload beans) read their fields in onProcessMessage and give the conversation summary in
 * onGetDisplayString. All state here is transient, so Gson writes only a subclass's own fields when
 * a bean is turned into a custom message payload.
 */
public class TUIMessageBean implements Serializable {
    public static final int MSG_STATUS_SENDING = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
    public static final int MSG_STATUS_SEND_SUCCESS = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
    public static final int MSG_STATUS_SEND_FAIL = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
    public static final int MSG_STATUS_DELETE = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
    public static final int MSG_STATUS_LOCAL_IMPORTED = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;

    private transient V2TIMMessage v2TIMMessage;
    private transient String id;
    private transient long messageTime;
    private transient int status;
    private transient String extra;

    public TUIMessageBean() {}

    public V2TIMMessage getV2TIMMessage() { return v2TIMMessage; }

    /** Attaches message (or a newer copy of it) and runs onProcessMessage on it. */
    public void setV2TIMMessage(V2TIMMessage message) {
        this.v2TIMMessage = message;
        setCommonAttribute(message);
        onProcessMessage(message);
    }

    /** Copies ID, time and status from message. */
    public void setCommonAttribute(V2TIMMessage message) {
        if (message == null) return;
        if (message.getMsgID() != null) id = message.getMsgID();
        messageTime = message.getTimestamp();
        status = message.getStatus();
    }

    /** Subclasses read their own fields from message here. */
    public void onProcessMessage(V2TIMMessage message) {}

    /** The text shown for this message in summaries (conversation list, unknown types). */
    public String onGetDisplayString() { return extra == null ? "" : extra; }

    public String getExtra() {
        String s = onGetDisplayString();
        return s == null ? "" : s;
    }

    public void setExtra(String extra) { this.extra = extra; }

    /** The message ID (the V2TIMMessage's msgID), or an ID the caller set for a local bean. */
    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getSender() {
        if (v2TIMMessage != null) return v2TIMMessage.getSender();
        return V2TIMManager.getInstance().getLoginUser();
    }

    public String getNickName() { return v2TIMMessage == null ? "" : nz(v2TIMMessage.getNickName()); }

    public String getFaceUrl() { return v2TIMMessage == null ? "" : nz(v2TIMMessage.getFaceUrl()); }

    public String getFriendRemark() { return v2TIMMessage == null ? "" : nz(v2TIMMessage.getFriendRemark()); }

    public String getNameCard() { return v2TIMMessage == null ? "" : nz(v2TIMMessage.getNameCard()); }

    /** Remark, then group name card, then nickname, then sender ID. */
    public String getUserDisplayName() {
        if (!getFriendRemark().isEmpty()) return getFriendRemark();
        if (!getNameCard().isEmpty()) return getNameCard();
        if (!getNickName().isEmpty()) return getNickName();
        String s = getSender();
        return s == null ? "" : s;
    }

    /** Sent by the logged-in user. A bean without a message (a local tip) counts as the user's own. */
    public boolean isSelf() { return v2TIMMessage == null || v2TIMMessage.isSelf(); }

    public boolean isGroup() {
        return v2TIMMessage != null && v2TIMMessage.getGroupID() != null && !v2TIMMessage.getGroupID().isEmpty();
    }

    /** The group ID of a group message, otherwise null. */
    public String getGroupId() { return v2TIMMessage == null ? null : v2TIMMessage.getGroupID(); }

    /** The other party of a one-to-one message, otherwise null. */
    public String getUserId() { return v2TIMMessage == null ? null : v2TIMMessage.getUserID(); }

    /** Seconds since the epoch. */
    public long getMessageTime() { return messageTime; }

    public void setMessageTime(long messageTime) { this.messageTime = messageTime; }

    public int getStatus() { return v2TIMMessage != null ? v2TIMMessage.getStatus() : status; }

    public void setStatus(int status) { this.status = status; }

    public boolean isPeerRead() { return v2TIMMessage != null && v2TIMMessage.isPeerRead(); }

    private static String nz(String s) { return s == null ? "" : s; }

    @Override
    public String toString() { return getClass().getSimpleName() + "{" + id + ", " + getExtra() + "}"; }
}
