// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.relationship.FriendInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The whole IM world in one process: the "server" side (accounts, profiles, friend lists and
 * requests, black lists, groups and members, every user's conversations and message copies) and
 * the "client" side (which user this app is logged in as, and the listeners it registered).
 * Every access holds LOCK; callbacks and listener calls are collected in an Out and run after the
 * lock is released.
 */
final class IMServer {
    static final Object LOCK = new Object();
    /**
     * All of this state sits in a static field, so it ends with the process, while the real SDK
     * keeps accounts, friends, groups and messages on Tencent's servers.
     */
    private static IMServer instance = new IMServer();

    static IMServer get() { return instance; }

    static void reset() { instance = new IMServer(); }

    static final String C2C = "c2c_";
    static final String GROUP = "group_";

    // ---------------------------------------------------------------- client (this app's process)
    boolean initialized;
    Object appContext;
    int sdkAppID;
    String loginUser;
    String userSig;
    long lastTotalUnread = -1;
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMFriendshipListener> friendshipListeners = new CopyOnWriteArrayList<>();

    /** A fresh app process: no session and no listeners; the server data stays. */
    void newProcess() {
        loginUser = null;
        userSig = null;
        lastTotalUnread = -1;
        sdkListeners.clear();
        simpleMsgListeners.clear();
        advancedMsgListeners.clear();
        conversationListeners.clear();
        groupListeners.clear();
        friendshipListeners.clear();
    }

    boolean isLogin(String userID) { return userID != null && userID.equals(loginUser); }

    // ---------------------------------------------------------------- server data
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, GroupRec> groups = new LinkedHashMap<>();
    final List<FriendApp> friendApps = new ArrayList<>();
    private long msgCounter;
    long seqCounter;
    long groupCounter;

    static long now() { return System.currentTimeMillis() / 1000; }

    String nextMsgID() { return "msg-" + (++msgCounter) + "-" + System.currentTimeMillis(); }

    static final class Account {
        final String id;
        String nick = "";
        String face = "";
        String signature = "";
        int gender;
        int role;
        int level;
        long birthday;
        int allowType = V2TIMUserFullInfo.V2TIM_FRIEND_NEED_CONFIRM;
        HashMap<String, byte[]> custom = new HashMap<>();
        final LinkedHashMap<String, FriendRec> friends = new LinkedHashMap<>();
        final LinkedHashSet<String> black = new LinkedHashSet<>();
        final LinkedHashMap<String, Conv> convs = new LinkedHashMap<>();
        final Map<String, Integer> c2cOpt = new HashMap<>();
        final Map<String, Integer> groupOpt = new HashMap<>();

        Account(String id) { this.id = id; }
    }

    static final class FriendRec {
        String id;
        String remark = "";
        String source = "";
        String wording = "";
        long addTime;
        List<String> groups = new ArrayList<>();
    }

    static final class Conv {
        final String id;
        final int type;
        final String peer;
        final ArrayList<V2TIMMessage> msgs = new ArrayList<>();
        boolean pinned;
        int unread;
        long orderKey;

        Conv(String id, int type, String peer) {
            this.id = id;
            this.type = type;
            this.peer = peer;
        }
    }

    static final class GroupRec {
        String id;
        String type = "Public";
        String name = "";
        String notification = "";
        String introduction = "";
        String face = "";
        String owner;
        long createTime;
        int addOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY;
        boolean allMuted;
        HashMap<String, byte[]> custom = new HashMap<>();
        final LinkedHashMap<String, MemberRec> members = new LinkedHashMap<>();
        final ArrayList<GroupAppRec> apps = new ArrayList<>();

        boolean canManage(String userID) {
            MemberRec m = members.get(userID);
            return m != null && m.role >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
        }
    }

    static final class MemberRec {
        String id;
        int role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
        long joinTime;
        long muteUntil;
        String nameCard = "";
        HashMap<String, byte[]> custom = new HashMap<>();
    }

    static final class GroupAppRec {
        String groupID;
        String from;
        String msg = "";
        long time;
        int status;
        int result;
        String handledMsg = "";
    }

    static final class FriendApp {
        String from;
        String to;
        String wording = "";
        String source = "";
        String remark = "";
        long time;
        int addType = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;
    }

    /** The account of userID, created on first mention. */
    Account account(String userID) {
        Account a = accounts.get(userID);
        if (a == null) {
            a = new Account(userID);
            accounts.put(userID, a);
        }
        return a;
    }

    Account find(String userID) { return userID == null ? null : accounts.get(userID); }

    static String sourceTag(String source) {
        if (source == null || source.isEmpty()) return "AddSource_Type_ID";
        return source.startsWith("AddSource_Type_") ? source : "AddSource_Type_" + source;
    }

    // ---------------------------------------------------------------- snapshots
    V2TIMUserFullInfo profile(Account a) {
        V2TIMUserFullInfo p = new V2TIMUserFullInfo();
        p.userID = a.id;
        p.nickName = a.nick;
        p.faceUrl = a.face;
        p.selfSignature = a.signature;
        p.gender = a.gender;
        p.role = a.role;
        p.level = a.level;
        p.birthday = a.birthday;
        p.allowType = a.allowType;
        p.customInfo = copy(a.custom);
        p.modified = 0;
        return p;
    }

    V2TIMFriendInfo friendInfo(String userID, FriendRec f) {
        FriendInfo fi = new FriendInfo();
        fi.setUserID(userID);
        if (f != null) {
            fi.setRemark(f.remark);
            fi.setAddSource(f.source);
            fi.setAddWording(f.wording);
            fi.setAddTime(f.addTime);
            fi.setGroupNames(new ArrayList<>(f.groups));
        }
        return new V2TIMFriendInfo(fi, profile(account(userID)));
    }

    String remarkOf(Account viewer, String userID) {
        FriendRec f = viewer == null ? null : viewer.friends.get(userID);
        return f == null ? "" : f.remark;
    }

    V2TIMConversation conversation(Account viewer, Conv c) {
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = c.id;
        v.type = c.type;
        v.pinned = c.pinned;
        v.unreadCount = c.unread;
        v.orderKey = c.orderKey;
        if (c.type == V2TIMConversation.V2TIM_C2C) {
            v.userID = c.peer;
            Account p = account(c.peer);
            String remark = remarkOf(viewer, c.peer);
            v.showName = !remark.isEmpty() ? remark : !p.nick.isEmpty() ? p.nick : p.id;
            v.faceUrl = p.face;
            Integer opt = viewer.c2cOpt.get(c.peer);
            v.recvOpt = opt == null ? 0 : opt;
        } else {
            v.groupID = c.peer;
            GroupRec g = groups.get(c.peer);
            v.showName = g == null || g.name.isEmpty() ? c.peer : g.name;
            v.faceUrl = g == null ? "" : g.face;
            v.groupType = g == null ? null : g.type;
            Integer opt = viewer.groupOpt.get(c.peer);
            v.recvOpt = opt == null ? 0 : opt;
        }
        for (int i = c.msgs.size() - 1; i >= 0; i--) {
            if (!c.msgs.get(i).excludedFromLastMessage) {
                v.lastMessage = c.msgs.get(i);
                break;
            }
        }
        return v;
    }

    /** An empty conversation object for an ID the viewer has no conversation under. */
    Conv transientConv(String conversationID) {
        if (conversationID == null) return null;
        if (conversationID.startsWith(C2C)) return new Conv(conversationID, V2TIMConversation.V2TIM_C2C, conversationID.substring(C2C.length()));
        if (conversationID.startsWith(GROUP)) return new Conv(conversationID, V2TIMConversation.V2TIM_GROUP, conversationID.substring(GROUP.length()));
        return null;
    }

    V2TIMGroupInfo groupInfo(GroupRec g, String viewer) {
        V2TIMGroupInfo i = new V2TIMGroupInfo();
        i.groupID = g.id;
        i.groupType = g.type;
        i.groupName = g.name;
        i.notification = g.notification;
        i.introduction = g.introduction;
        i.faceUrl = g.face;
        i.allMuted = g.allMuted;
        i.owner = g.owner;
        i.createTime = g.createTime;
        i.groupAddOpt = g.addOpt;
        i.customInfo = copy(g.custom);
        i.memberCount = g.members.size();
        MemberRec me = viewer == null ? null : g.members.get(viewer);
        if (me != null) {
            i.joinTime = me.joinTime;
            i.role = me.role;
        }
        Account va = find(viewer);
        Integer opt = va == null ? null : va.groupOpt.get(g.id);
        i.recvOpt = opt == null ? 0 : opt;
        i.modified = 0;
        return i;
    }

    V2TIMGroupMemberFullInfo memberInfo(MemberRec m, String viewer) {
        V2TIMGroupMemberFullInfo i = new V2TIMGroupMemberFullInfo();
        fillBrief(i, m.id, m.nameCard, viewer);
        i.role = m.role;
        i.joinTime = m.joinTime;
        i.muteUntil = m.muteUntil;
        i.customInfo = copy(m.custom);
        i.modified = 0;
        return i;
    }

    V2TIMGroupMemberInfo memberBrief(GroupRec g, String userID, String viewer) {
        V2TIMGroupMemberInfo i = new V2TIMGroupMemberInfo();
        MemberRec m = g == null ? null : g.members.get(userID);
        fillBrief(i, userID, m == null ? "" : m.nameCard, viewer);
        return i;
    }

    private void fillBrief(V2TIMGroupMemberInfo i, String userID, String nameCard, String viewer) {
        Account a = account(userID);
        i.userID = userID;
        i.nickName = a.nick;
        i.faceUrl = a.face;
        i.nameCard = nameCard;
        i.friendRemark = remarkOf(find(viewer), userID);
    }

    V2TIMFriendApplication friendApplication(FriendApp a, String viewer) {
        V2TIMFriendApplication v = new V2TIMFriendApplication();
        boolean incoming = viewer.equals(a.to);
        String other = incoming ? a.from : a.to;
        Account o = account(other);
        v.userID = other;
        v.nickname = o.nick;
        v.faceUrl = o.face;
        v.addTime = a.time;
        v.addSource = a.source;
        v.addWording = a.wording;
        v.type = incoming ? V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN
                : V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT;
        return v;
    }

    V2TIMGroupApplication groupApplication(GroupAppRec r) {
        V2TIMGroupApplication v = new V2TIMGroupApplication();
        Account a = account(r.from);
        GroupRec g = groups.get(r.groupID);
        v.groupID = r.groupID;
        v.fromUser = r.from;
        v.fromUserNickName = a.nick;
        v.fromUserFaceUrl = a.face;
        v.toUser = g == null ? "" : g.owner;
        v.addTime = r.time;
        v.requestMsg = r.msg;
        v.handledMsg = r.handledMsg;
        v.handleStatus = r.status;
        v.handleResult = r.result;
        return v;
    }

    static HashMap<String, byte[]> copy(Map<String, byte[]> m) {
        HashMap<String, byte[]> c = new HashMap<>();
        if (m != null) for (Map.Entry<String, byte[]> e : m.entrySet()) c.put(e.getKey(), e.getValue() == null ? null : e.getValue().clone());
        return c;
    }

    // ---------------------------------------------------------------- conversations and events
    Conv conv(Account a, String conversationID, boolean[] created) {
        Conv c = a.convs.get(conversationID);
        if (c == null) {
            c = transientConv(conversationID);
            if (c == null) return null;
            c.orderKey = ++seqCounter;
            a.convs.put(conversationID, c);
            if (created != null) created[0] = true;
        }
        return c;
    }

    /** Appends m to a's conversation; incoming messages count as unread. */
    void store(Account a, String conversationID, V2TIMMessage m, boolean incoming, Out out) {
        boolean[] created = {false};
        Conv c = conv(a, conversationID, created);
        m.owner = a.id;
        m.stored = true;
        c.msgs.add(m);
        c.orderKey = ++seqCounter;
        if (incoming && !m.excludedFromUnreadCount && m.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED) c.unread++;
        convChanged(a, c, created[0], out);
    }

    void convChanged(Account a, Conv c, boolean isNew, Out out) {
        if (!isLogin(a.id)) return;
        final List<V2TIMConversation> list = Collections.singletonList(conversation(a, c));
        final List<V2TIMConversationListener> ls = new ArrayList<>(conversationListeners);
        out.add(() -> {
            for (V2TIMConversationListener l : ls) {
                if (isNew) l.onNewConversation(list);
                else l.onConversationChanged(list);
            }
        });
        totalUnreadChanged(a, out);
    }

    long totalUnread(Account a) {
        long n = 0;
        for (Conv c : a.convs.values()) n += c.unread;
        return n;
    }

    void totalUnreadChanged(Account a, Out out) {
        if (!isLogin(a.id)) return;
        final long total = totalUnread(a);
        if (total == lastTotalUnread) return;
        lastTotalUnread = total;
        final List<V2TIMConversationListener> ls = new ArrayList<>(conversationListeners);
        out.add(() -> {
            for (V2TIMConversationListener l : ls) l.onTotalUnreadMessageCountChanged(total);
        });
    }

    void groupEvent(GroupRec g, Out out, GroupEvent e) {
        groupEventTo(g == null ? null : g.members.containsKey(loginUser), out, e);
    }

    void groupEventTo(Boolean concernsLoginUser, Out out, GroupEvent e) {
        if (loginUser == null || concernsLoginUser == null || !concernsLoginUser) return;
        final List<V2TIMGroupListener> ls = new ArrayList<>(groupListeners);
        out.add(() -> {
            for (V2TIMGroupListener l : ls) e.fire(l);
        });
    }

    interface GroupEvent {
        void fire(V2TIMGroupListener l);
    }

    void friendEvent(String userID, Out out, FriendEvent e) {
        if (!isLogin(userID)) return;
        final List<V2TIMFriendshipListener> ls = new ArrayList<>(friendshipListeners);
        out.add(() -> {
            for (V2TIMFriendshipListener l : ls) e.fire(l);
        });
    }

    interface FriendEvent {
        void fire(V2TIMFriendshipListener l);
    }

    // ---------------------------------------------------------------- messages
    /** The message as it goes out from sender: src itself the first time, a copy when src was sent before. */
    V2TIMMessage outgoing(V2TIMMessage src, String sender) {
        V2TIMMessage m = src.stored ? src.copyFor(sender) : src;
        Account a = account(sender);
        m.msgID = nextMsgID();
        m.sender = sender;
        m.owner = sender;
        m.nickName = a.nick;
        m.faceUrl = a.face;
        m.timestamp = now();
        m.seq = ++seqCounter;
        m.read = true;
        m.peerRead = false;
        return m;
    }

    /** One-to-one delivery of m (already passed through outgoing). Returns 0 or an error code. */
    int sendC2C(V2TIMMessage m, String to, Out out) {
        // Delivery writes the message straight into the receiver's account in this same process,
        // whereas the real SDK sends it through Tencent's servers to the receiver's own devices.
        Account from = account(m.sender);
        Account dest = account(to);
        m.userID = to;
        m.groupID = null;
        if (dest.black.contains(from.id)) {
            m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            store(from, C2C + to, m, false, out);
            return 20007;
        }
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        store(from, C2C + to, m, false, out);
        if (!to.equals(from.id)) {
            Integer opt = dest.c2cOpt.get(from.id);
            if (opt == null || opt != 1) {
                V2TIMMessage r = m.copyFor(to);
                r.userID = from.id;
                r.read = false;
                r.friendRemark = remarkOf(dest, from.id);
                store(dest, C2C + from.id, r, true, out);
                // Only the user logged in here is told at once; any other receiver just finds the
                // copy in its stored conversation, since no other device exists to push it to.
                if (isLogin(to)) received(r, out);
            }
        }
        return 0;
    }

    /** Group delivery of m (already passed through outgoing). Returns 0 or an error code. */
    int sendGroup(V2TIMMessage m, String groupID, Out out) {
        GroupRec g = groups.get(groupID);
        if (g == null) return 10010;
        MemberRec me = g.members.get(m.sender);
        if (me == null) return 10007;
        Account from = account(m.sender);
        m.groupID = groupID;
        m.userID = null;
        m.nameCard = me.nameCard;
        if (me.muteUntil > now() || (g.allMuted && me.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER)) {
            m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            store(from, GROUP + groupID, m, false, out);
            return 10017;
        }
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        store(from, GROUP + groupID, m, false, out);
        // Each member's copy is written straight into that member's account here, instead of being
        // fanned out by a server.
        for (MemberRec mem : new ArrayList<>(g.members.values())) {
            if (mem.id.equals(from.id)) continue;
            Account acc = account(mem.id);
            Integer opt = acc.groupOpt.get(groupID);
            if (opt != null && opt == 1) continue;
            V2TIMMessage r = m.copyFor(mem.id);
            r.read = false;
            r.friendRemark = remarkOf(acc, from.id);
            store(acc, GROUP + groupID, r, true, out);
            if (isLogin(mem.id)) received(r, out);
        }
        return 0;
    }

    /** Tells the logged-in user's message listeners about r. */
    void received(final V2TIMMessage r, Out out) {
        final List<V2TIMAdvancedMsgListener> adv = new ArrayList<>(advancedMsgListeners);
        final List<V2TIMSimpleMsgListener> simple = new ArrayList<>(simpleMsgListeners);
        final V2TIMUserInfo sender = new V2TIMUserInfo();
        Account a = account(r.sender);
        sender.userID = a.id;
        sender.nickName = a.nick;
        sender.faceUrl = a.face;
        final V2TIMGroupMemberInfo member = r.groupID == null ? null : memberBrief(groups.get(r.groupID), r.sender, loginUser);
        out.add(() -> {
            for (V2TIMAdvancedMsgListener l : adv) l.onRecvNewMessage(r);
            for (V2TIMSimpleMsgListener l : simple) {
                if (r.groupID == null) {
                    if (r.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) l.onRecvC2CTextMessage(r.msgID, sender, r.textElem.getText());
                    else if (r.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) l.onRecvC2CCustomMessage(r.msgID, sender, r.customElem.getData());
                } else {
                    if (r.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) l.onRecvGroupTextMessage(r.msgID, r.groupID, member, r.textElem.getText());
                    else if (r.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) l.onRecvGroupCustomMessage(r.msgID, r.groupID, member, r.customElem.getData());
                }
            }
        });
    }

    static String errorText(int code) {
        switch (code) {
            case 6013: return "sdk not init";
            case 6014: return "not logged in";
            case 6017: return "invalid parameters";
            case 70001: return "userSig invalid";
            case 20007: return "blocked by the receiver";
            case 10007: return "no permission";
            case 10009: return "the group owner cannot quit";
            case 10010: return "group not found";
            case 10013: return "already a group member";
            case 10014: return "group does not allow joining";
            case 10017: return "muted in this group";
            case 10021: return "group ID already in use";
            case 30001: return "no such friend";
            default: return "error " + code;
        }
    }
}
