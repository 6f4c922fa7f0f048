// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The logged-in user's conversations, "c2c_<userID>" and "group_<groupID>". A conversation
 * appears with its first message (or when pinned) and goes with deleteConversation, which also
 * deletes its messages for this user.
 */
public class V2TIMConversationManager {
    V2TIMConversationManager() {}

    /** Pinned first, then the most recently active; nextSeq is the offset of the next page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<? super V2TIMConversationResult> callback) {
        Out out = new Out();
        // In this stub, conversations are read from the in-process store under IMServer.LOCK. The
        // real SDK syncs them from its server.
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                List<IMServer.Conv> all = new ArrayList<>(me.convs.values());
                Collections.sort(all, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
                V2TIMConversationResult r = new V2TIMConversationResult();
                // In this stub, nextSeq is a plain index into the sorted list, clamped to 0..size.
                // The real SDK hands back an opaque paging cursor instead.
                int from = (int) Math.max(0, Math.min(nextSeq, all.size()));
                int to = (int) Math.min(all.size(), (long) from + Math.max(0, count));
                for (int i = from; i < to; i++) r.conversationList.add(s.conversation(me, all.get(i)));
                r.finished = to >= all.size();
                r.nextSeq = r.finished ? 0 : to;
                out.value(callback, r);
            }
        }
        out.flush();
    }

    /** One entry per ID; an ID without a conversation gives an empty conversation. */
    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<? super List<V2TIMConversation>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                List<V2TIMConversation> list = new ArrayList<>();
                if (conversationIDList != null) {
                    for (String id : conversationIDList) {
                        IMServer.Conv c = me.convs.get(id);
                        if (c == null) c = s.transientConv(id);
                        if (c != null) list.add(s.conversation(me, c));
                    }
                }
                out.value(callback, list);
            }
        }
        out.flush();
    }

    public void getConversation(String conversationID, V2TIMValueCallback<? super V2TIMConversation> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                IMServer.Conv c = me.convs.get(conversationID);
                if (c == null) c = s.transientConv(conversationID);
                if (c == null) out.failValue(callback, 6017);
                else out.value(callback, s.conversation(me, c));
            }
        }
        out.flush();
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                IMServer.Conv c = me.convs.remove(conversationID);
                if (c != null) {
                    final List<String> ids = Collections.singletonList(conversationID);
                    final List<V2TIMConversationListener> ls = new ArrayList<>(s.conversationListeners);
                    out.add(() -> {
                        for (V2TIMConversationListener l : ls) l.onConversationDeleted(ids);
                    });
                    s.totalUnreadChanged(me, out);
                }
                out.ok(callback);
            }
        }
        out.flush();
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                boolean[] created = {false};
                IMServer.Conv c = s.conv(me, conversationID, created);
                if (c == null) {
                    out.fail(callback, 6017);
                } else {
                    c.pinned = isPinned;
                    s.convChanged(me, c, created[0], out);
                    out.ok(callback);
                }
            }
        }
        out.flush();
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<? super Long> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) out.failValue(callback, 6014);
            else out.value(callback, s.totalUnread(s.account(s.loginUser)));
        }
        out.flush();
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        synchronized (IMServer.LOCK) {
            if (listener != null && !IMServer.get().conversationListeners.contains(listener)) IMServer.get().conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        synchronized (IMServer.LOCK) {
            IMServer.get().conversationListeners.remove(listener);
        }
    }
}
