// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

/** The chat a chat screen shows: the peer's user ID (one-to-one) or the group ID, its type and title. */
public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = V2TIMConversation.V2TIM_C2C;
    public static final int TYPE_GROUP = V2TIMConversation.V2TIM_GROUP;

    private String id;
    private int type = TYPE_C2C;
    private String chatName = "";
    private String groupType = "";
    private boolean topChat;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    /** TYPE_C2C (1) or TYPE_GROUP (2). */
    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public String getChatName() { return chatName; }

    public void setChatName(String chatName) { this.chatName = chatName == null ? "" : chatName; }

    public String getGroupType() { return groupType; }

    public void setGroupType(String groupType) { this.groupType = groupType == null ? "" : groupType; }

    public boolean isTopChat() { return topChat; }

    public void setTopChat(boolean topChat) { this.topChat = topChat; }

    @Override
    public String toString() { return getClass().getSimpleName() + "{" + id + ", type " + type + ", " + chatName + "}"; }
}
