// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Messages of the logged-in user: create, send, history, local inserts, modify, delete, clear, read marks. */
public class V2TIMMessageManager {
    V2TIMMessageManager() {}

    // ---------------------------------------------------------------- create
    private V2TIMMessage blank(int elemType) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = elemType;
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            m.sender = s.loginUser;
            m.owner = s.loginUser;
            if (s.loginUser != null) {
                IMServer.Account a = s.account(s.loginUser);
                m.nickName = a.nick;
                m.faceUrl = a.face;
            }
        }
        m.timestamp = IMServer.now();
        return m;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = blank(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = blank(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        V2TIMCustomElem e = new V2TIMCustomElem();
        e.setData(data);
        e.setDescription(description);
        e.setExtension(extension);
        m.customElem = e;
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = blank(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        // The image element is built only from the path and a generated ID, and sending uploads
        // nothing. The SDK uploads the image to the cloud when the message is sent.
        m.imageElem = new V2TIMImageElem(imagePath, "img-" + System.nanoTime());
        return m;
    }

    // ---------------------------------------------------------------- send
    /**
     * Sends to receiver (one-to-one) or groupID. Returns the message ID, or null when refused at
     * once. message itself becomes the sender's stored copy (a message sent before is sent as a copy).
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        Out out = new Out();
        String id = null;
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else if (message == null || ((receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty()))) {
                out.failValue(callback, 6017);
            } else {
                V2TIMMessage m = s.outgoing(message, s.loginUser);
                m.offlinePushInfo = offlinePushInfo;
                int code = groupID != null && !groupID.isEmpty() ? s.sendGroup(m, groupID, out) : s.sendC2C(m, receiver, out);
                id = m.msgID;
                if (code == 0) {
                    // Image sends report one onProgress(100) just before success. The SDK reports
                    // upload progress in steps while the image is being uploaded.
                    if (callback != null && m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) out.add(() -> callback.onProgress(100));
                    out.value(callback, m);
                } else {
                    out.failValue(callback, code);
                }
            }
        }
        out.flush();
        return id;
    }

    // ---------------------------------------------------------------- history
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<? super List<V2TIMMessage>> callback) {
        history(IMServer.C2C + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<? super List<V2TIMMessage>> callback) {
        history(IMServer.GROUP + groupID, count, lastMsg, callback);
    }

    /** Newest first, older than lastMsg (from the newest when lastMsg is null). */
    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<? super List<V2TIMMessage>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                ArrayList<V2TIMMessage> result = new ArrayList<>();
                IMServer.Conv c = s.account(s.loginUser).convs.get(conversationID);
                if (c != null) {
                    int start = c.msgs.size();
                    if (lastMsg != null) {
                        start = -1;
                        for (int i = c.msgs.size() - 1; i >= 0; i--) {
                            if (c.msgs.get(i).msgID != null && c.msgs.get(i).msgID.equals(lastMsg.msgID)) {
                                start = i;
                                break;
                            }
                        }
                    }
                    for (int i = start - 1; i >= 0 && result.size() < count; i--) result.add(c.msgs.get(i));
                }
                out.value(callback, result);
            }
        }
        out.flush();
    }

    // ---------------------------------------------------------------- local inserts
    public String insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender, V2TIMValueCallback<? super V2TIMMessage> callback) {
        return insertLocal(msg, userID, null, sender, callback);
    }

    public String insertGroupMessageToLocalStorage(V2TIMMessage msg, String groupID, String sender, V2TIMValueCallback<? super V2TIMMessage> callback) {
        return insertLocal(msg, null, groupID, sender, callback);
    }

    /** Stored for the logged-in user only, sent to nobody, counted as read. */
    private String insertLocal(V2TIMMessage msg, String userID, String groupID, String sender, V2TIMValueCallback<? super V2TIMMessage> callback) {
        Out out = new Out();
        String id = null;
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else if (msg == null || (userID == null && groupID == null)) {
                out.failValue(callback, 6017);
            } else {
                String from = sender == null || sender.isEmpty() ? s.loginUser : sender;
                V2TIMMessage m = s.outgoing(msg, from);
                m.owner = s.loginUser;
                m.userID = userID;
                m.groupID = groupID;
                m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
                m.friendRemark = s.remarkOf(s.account(s.loginUser), from);
                s.store(s.account(s.loginUser), groupID != null ? IMServer.GROUP + groupID : IMServer.C2C + userID, m, false, out);
                id = m.msgID;
                out.value(callback, m);
            }
        }
        out.flush();
        return id;
    }

    // ---------------------------------------------------------------- modify / delete / clear
    /** Applies msg's element content and cloud custom data to every copy (all parties). */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            boolean found = false;
            if (s.loginUser != null && msg != null && msg.msgID != null) {
                for (IMServer.Account a : s.accounts.values()) {
                    for (IMServer.Conv c : a.convs.values()) {
                        for (V2TIMMessage m : c.msgs) {
                            if (!msg.msgID.equals(m.msgID)) continue;
                            found = true;
                            if (m != msg) {
                                if (msg.textElem != null) m.textElem = new V2TIMTextElem(msg.textElem.getText());
                                if (msg.customElem != null) m.customElem = msg.customElem.copy();
                                m.cloudCustomData = msg.cloudCustomData;
                            }
                            if (s.isLogin(a.id) && !s.isLogin(msg.owner)) {
                                final V2TIMMessage changed = m;
                                final List<V2TIMAdvancedMsgListener> ls = new ArrayList<>(s.advancedMsgListeners);
                                out.add(() -> {
                                    for (V2TIMAdvancedMsgListener l : ls) l.onRecvMessageModified(changed);
                                });
                            }
                        }
                    }
                }
            }
            if (callback != null) {
                final int code = s.loginUser == null ? 6014 : found ? 0 : 6017;
                out.add(() -> callback.onComplete(code, code == 0 ? "" : IMServer.errorText(code), msg));
            }
        }
        out.flush();
    }

    /** Deletes the logged-in user's copies of these messages. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else {
                Set<String> ids = new HashSet<>();
                if (messages != null) for (V2TIMMessage m : messages) if (m != null && m.msgID != null) ids.add(m.msgID);
                IMServer.Account me = s.account(s.loginUser);
                for (IMServer.Conv c : me.convs.values()) {
                    boolean changed = false;
                    for (int i = c.msgs.size() - 1; i >= 0; i--) {
                        V2TIMMessage m = c.msgs.get(i);
                        if (ids.contains(m.msgID)) {
                            c.msgs.remove(i);
                            m.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
                            if (!m.isRead() && !m.excludedFromUnreadCount && c.unread > 0) c.unread--;
                            changed = true;
                        }
                    }
                    if (changed) s.convChanged(me, c, false, out);
                }
                out.ok(callback);
            }
        }
        out.flush();
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clear(IMServer.C2C + userID, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clear(IMServer.GROUP + groupID, callback);
    }

    private void clear(String conversationID, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                IMServer.Conv c = me.convs.get(conversationID);
                if (c != null) {
                    c.msgs.clear();
                    c.unread = 0;
                    s.convChanged(me, c, false, out);
                }
                out.ok(callback);
            }
        }
        out.flush();
    }

    // ---------------------------------------------------------------- read marks
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(IMServer.C2C + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(IMServer.GROUP + groupID, callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                IMServer.Conv c = me.convs.get(conversationID);
                if (c != null) {
                    Set<String> ids = new HashSet<>();
                    for (V2TIMMessage m : c.msgs) {
                        if (!m.read && !m.isSelf()) ids.add(m.msgID);
                        m.read = true;
                    }
                    c.unread = 0;
                    // The senders' copies learn that the peer has read them.
                    if (c.type == V2TIMConversation.V2TIM_C2C) {
                        IMServer.Account peer = s.find(c.peer);
                        IMServer.Conv pc = peer == null ? null : peer.convs.get(IMServer.C2C + me.id);
                        if (pc != null) for (V2TIMMessage m : pc.msgs) if (ids.contains(m.msgID)) m.peerRead = true;
                    }
                    s.convChanged(me, c, false, out);
                }
                out.ok(callback);
            }
        }
        out.flush();
    }

    // ---------------------------------------------------------------- receive options
    /** opt: 0 receive, 1 do not receive, 2 receive without notice. */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else if (userIDList == null) {
                out.fail(callback, 6017);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                for (String id : userIDList) {
                    me.c2cOpt.put(id, opt);
                    IMServer.Conv c = me.convs.get(IMServer.C2C + id);
                    if (c != null) s.convChanged(me, c, false, out);
                }
                out.ok(callback);
            }
        }
        out.flush();
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else if (groupID == null || !s.groups.containsKey(groupID)) {
                out.fail(callback, 10010);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                me.groupOpt.put(groupID, opt);
                IMServer.Conv c = me.convs.get(IMServer.GROUP + groupID);
                if (c != null) s.convChanged(me, c, false, out);
                out.ok(callback);
            }
        }
        out.flush();
    }

    // ---------------------------------------------------------------- listeners
    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (IMServer.LOCK) {
            if (listener != null && !IMServer.get().advancedMsgListeners.contains(listener)) IMServer.get().advancedMsgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (IMServer.LOCK) {
            IMServer.get().advancedMsgListeners.remove(listener);
        }
    }

    static byte[] utf8(String s) { return s == null ? null : s.getBytes(StandardCharsets.UTF_8); }
}
