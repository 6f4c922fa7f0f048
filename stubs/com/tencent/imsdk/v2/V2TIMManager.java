// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the in-process IM stand-in. One world per JVM (class loader): accounts,
 * profiles, friends, groups and every user's messages live in memory; this app is logged in as
 * one user at a time and only that user's listeners hear events. Callbacks run at once when the
 * call is made on the main thread, otherwise they are posted to the main Looper.
 *
 * <p>Tests and the backend stand-in play the other users through the static methods in the
 * "second party / server side" section at the end (deliverFromPeer, peerAddFriend, ...);
 * resetStandIn() empties the world.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    protected V2TIMManager() {}

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMMessageManager getMessageManager() { return MESSAGE_MANAGER; }

    public static V2TIMConversationManager getConversationManager() { return CONVERSATION_MANAGER; }

    public static V2TIMFriendshipManager getFriendshipManager() { return FRIENDSHIP_MANAGER; }

    public static V2TIMGroupManager getGroupManager() { return GROUP_MANAGER; }

    // ---------------------------------------------------------------- SDK, login
    /**
     * Starts the SDK for this app process. A call with a different context than before counts as
     * a new process: the session and all listeners are dropped (the server data stays).
     */
    public boolean initSDK(Object context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            Object appContext = context;
            if (context instanceof android.content.Context && ((android.content.Context) context).getApplicationContext() != null) {
                appContext = ((android.content.Context) context).getApplicationContext();
            }
            if (s.initialized && s.appContext != appContext) s.newProcess();
            s.initialized = true;
            s.appContext = appContext;
            s.sdkAppID = sdkAppID;
            if (listener != null && !s.sdkListeners.contains(listener)) s.sdkListeners.add(listener);
            final List<V2TIMSDKListener> ls = new ArrayList<>(s.sdkListeners);
            // The network is local, so the connection is made at once; listeners hear it after this call.
            android.os.Looper main = null;
            try {
                main = android.os.Looper.getMainLooper();
            } catch (Throwable ignored) {
            }
            Runnable connect = () -> {
                for (V2TIMSDKListener l : ls) l.onConnecting();
                for (V2TIMSDKListener l : ls) l.onConnectSuccess();
            };
            if (main != null) new android.os.Handler(main).post(connect);
            else out.add(connect);
        }
        out.flush();
        return true;
    }

    public boolean initSDK(Object context, int sdkAppID, V2TIMSDKConfig config) {
        return initSDK(context, sdkAppID, config, null);
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        synchronized (IMServer.LOCK) {
            if (listener != null && !IMServer.get().sdkListeners.contains(listener)) IMServer.get().sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        synchronized (IMServer.LOCK) {
            IMServer.get().sdkListeners.remove(listener);
        }
    }

    /**
     * Any non-empty userSig is accepted (6013 before initSDK, 70001 for an empty sig). Logging in
     * as another user replaces the session. The conversation listeners hear a server sync.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (!s.initialized) {
                out.fail(callback, 6013);
            } else if (userID == null || userID.isEmpty()) {
                out.fail(callback, 6017);
            } else if (userSig == null || userSig.isEmpty()) {
                out.fail(callback, 70001);
            } else {
                s.loginUser = userID;
                s.userSig = userSig;
                s.lastTotalUnread = -1;
                IMServer.Account me = s.account(userID);
                final List<V2TIMConversationListener> ls = new ArrayList<>(s.conversationListeners);
                out.add(() -> {
                    for (V2TIMConversationListener l : ls) l.onSyncServerStart();
                    for (V2TIMConversationListener l : ls) l.onSyncServerFinish();
                });
                s.totalUnreadChanged(me, out);
                out.ok(callback);
            }
        }
        out.flush();
    }

    public void logout(V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            s.loginUser = null;
            s.userSig = null;
            s.lastTotalUnread = -1;
            out.ok(callback);
        }
        out.flush();
    }

    /** The logged-in user's ID, or null. */
    public String getLoginUser() {
        synchronized (IMServer.LOCK) {
            return IMServer.get().loginUser;
        }
    }

    public int getLoginStatus() {
        synchronized (IMServer.LOCK) {
            return IMServer.get().loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
        }
    }

    // ---------------------------------------------------------------- profiles
    /** Profiles of the known users among userIDList (unknown IDs are left out). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<? super List<V2TIMUserFullInfo>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                List<V2TIMUserFullInfo> list = new ArrayList<>();
                if (userIDList != null) {
                    for (String id : userIDList) {
                        IMServer.Account a = s.find(id);
                        if (a != null) list.add(s.profile(a));
                    }
                }
                out.value(callback, list);
            }
        }
        out.flush();
    }

    /** Changes the fields set on info (through its setters) in the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else if (info == null) {
                out.fail(callback, 6017);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                applyProfile(me, info);
                info.modified = 0;
                final V2TIMUserFullInfo p = s.profile(me);
                final List<V2TIMSDKListener> ls = new ArrayList<>(s.sdkListeners);
                out.add(() -> {
                    for (V2TIMSDKListener l : ls) l.onSelfInfoUpdated(p);
                });
                out.ok(callback);
            }
        }
        out.flush();
    }

    static void applyProfile(IMServer.Account a, V2TIMUserFullInfo info) {
        int m = info.modified;
        if ((m & V2TIMUserFullInfo.M_NICK) != 0) a.nick = info.nickName;
        if ((m & V2TIMUserFullInfo.M_FACE) != 0) a.face = info.faceUrl;
        if ((m & V2TIMUserFullInfo.M_SIGNATURE) != 0) a.signature = info.selfSignature;
        if ((m & V2TIMUserFullInfo.M_GENDER) != 0) a.gender = info.gender;
        if ((m & V2TIMUserFullInfo.M_ROLE) != 0) a.role = info.role;
        if ((m & V2TIMUserFullInfo.M_LEVEL) != 0) a.level = info.level;
        if ((m & V2TIMUserFullInfo.M_BIRTHDAY) != 0) a.birthday = info.birthday;
        if ((m & V2TIMUserFullInfo.M_ALLOW) != 0) a.allowType = info.allowType;
        if ((m & V2TIMUserFullInfo.M_CUSTOM) != 0) {
            for (Map.Entry<String, byte[]> e : info.customInfo.entrySet()) {
                if (e.getValue() == null) a.custom.remove(e.getKey());
                else a.custom.put(e.getKey(), e.getValue().clone());
            }
        }
    }

    // ---------------------------------------------------------------- simple messages
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        synchronized (IMServer.LOCK) {
            if (listener != null && !IMServer.get().simpleMsgListeners.contains(listener)) IMServer.get().simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        synchronized (IMServer.LOCK) {
            IMServer.get().simpleMsgListeners.remove(listener);
        }
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.sendMessage(MESSAGE_MANAGER.createTextMessage(text), userID, null, 0, false, null, wrap(callback));
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.sendMessage(MESSAGE_MANAGER.createTextMessage(text), null, groupID, priority, false, null, wrap(callback));
    }

    private static V2TIMSendCallback<V2TIMMessage> wrap(V2TIMValueCallback<V2TIMMessage> cb) {
        if (cb == null) return null;
        return new V2TIMSendCallback<V2TIMMessage>() {
            @Override public void onProgress(int progress) {}

            @Override public void onSuccess(V2TIMMessage m) { cb.onSuccess(m); }

            @Override public void onError(int code, String desc) { cb.onError(code, desc); }
        };
    }

    // ---------------------------------------------------------------- groups
    /** The logged-in user creates and owns the group; groupID null picks one. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<? super String> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) out.failValue(callback, 6014);
            else if (groupID != null && !groupID.isEmpty() && s.groups.containsKey(groupID)) out.failValue(callback, 10021);
            else out.value(callback, V2TIMGroupManager.create(s, s.loginUser, groupID, groupType, groupName, out).id);
        }
        out.flush();
    }

    /**
     * Joins at once when the group lets anyone in; for a group that needs approval the request is
     * left for its owner/admins and the callback still reports success (the request was sent).
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) out.fail(callback, 6014);
            else {
                int code = V2TIMGroupManager.join(s, s.loginUser, groupID, message, out);
                if (code == 0 || code == 1) out.ok(callback);
                else out.fail(callback, code);
            }
        }
        out.flush();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) out.fail(callback, 6014);
            else {
                int code = V2TIMGroupManager.quit(s, s.loginUser, groupID, out);
                if (code == 0) out.ok(callback);
                else out.fail(callback, code);
            }
        }
        out.flush();
    }

    /** Owner only. Members' conversations stay, without the group. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) out.fail(callback, 6014);
            else {
                int code = V2TIMGroupManager.dismiss(s, s.loginUser, groupID, out);
                if (code == 0) out.ok(callback);
                else out.fail(callback, code);
            }
        }
        out.flush();
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        synchronized (IMServer.LOCK) {
            if (listener != null && !IMServer.get().groupListeners.contains(listener)) IMServer.get().groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        synchronized (IMServer.LOCK) {
            IMServer.get().groupListeners.remove(listener);
        }
    }

    // =====================================================================================
    // Second party / server side. Not part of the real SDK: how tests and the backend stand-in
    // play the other users and the IM server's REST API. Events reach this app's listeners when
    // they concern the logged-in user, as they would in the real service.
    // =====================================================================================

    /** Empties the whole world (accounts, messages, friends, groups, session, listeners). */
    public static void resetStandIn() {
        synchronized (IMServer.LOCK) {
            IMServer.reset();
        }
    }

    /** Registers (or updates) an account with its nickname and avatar, as the backend does on sign-up. */
    public static void importAccount(String userID, String nickName, String faceUrl) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.Account a = s.account(userID);
            if (nickName != null) a.nick = nickName;
            if (faceUrl != null) a.face = faceUrl;
            if (s.isLogin(userID)) {
                final V2TIMUserFullInfo p = s.profile(a);
                final List<V2TIMSDKListener> ls = new ArrayList<>(s.sdkListeners);
                out.add(() -> {
                    for (V2TIMSDKListener l : ls) l.onSelfInfoUpdated(p);
                });
            }
        }
        out.flush();
    }

    /** Sets any user's profile fields (those set through info's setters), e.g. setAllowType or setCustomInfo. */
    public static void setPeerProfile(String userID, V2TIMUserFullInfo info) {
        synchronized (IMServer.LOCK) {
            applyProfile(IMServer.get().account(userID), info);
            info.modified = 0;
        }
    }

    /** A profile as the server holds it, or null for an unknown user. */
    public static V2TIMUserFullInfo getPeerProfile(String userID) {
        synchronized (IMServer.LOCK) {
            IMServer.Account a = IMServer.get().find(userID);
            return a == null ? null : IMServer.get().profile(a);
        }
    }

    /**
     * fromUserID sends message one-to-one to toUserID (usually the logged-in user). Build message
     * with getMessageManager().createTextMessage / createCustomMessage / createImageMessage.
     * Returns the sender's stored copy (status SEND_SUCC, or SEND_FAIL when blocked), or null.
     */
    public static V2TIMMessage deliverFromPeer(String fromUserID, String toUserID, V2TIMMessage message) {
        Out out = new Out();
        V2TIMMessage m = null;
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (fromUserID != null && toUserID != null && message != null) {
                m = s.outgoing(message, fromUserID);
                s.sendC2C(m, toUserID, out);
            }
        }
        out.flush();
        return m;
    }

    /** fromUserID (a member) sends message into groupID. Returns the sender's copy, or null when refused. */
    public static V2TIMMessage deliverGroupFromPeer(String fromUserID, String groupID, V2TIMMessage message) {
        Out out = new Out();
        V2TIMMessage m = null;
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (fromUserID != null && groupID != null && message != null) {
                m = s.outgoing(message, fromUserID);
                if (s.sendGroup(m, groupID, out) == 10010) m = null;
            }
        }
        out.flush();
        return m;
    }

    /** Shorthand: a text message from fromUserID to toUserID. */
    public static V2TIMMessage deliverTextFromPeer(String fromUserID, String toUserID, String text) {
        return deliverFromPeer(fromUserID, toUserID, MESSAGE_MANAGER.createTextMessage(text));
    }

    /** Shorthand: a custom message (data as UTF-8, e.g. the app's envelope / transfer / card JSON). */
    public static V2TIMMessage deliverCustomFromPeer(String fromUserID, String toUserID, String data, String description) {
        byte[] bytes = V2TIMMessageManager.utf8(data);
        return deliverFromPeer(fromUserID, toUserID, MESSAGE_MANAGER.createCustomMessage(bytes, description, V2TIMMessageManager.utf8(description)));
    }

    /** The messages userID holds in a conversation ("c2c_<peer>" or "group_<id>"), oldest first. */
    public static List<V2TIMMessage> peerMessages(String userID, String conversationID) {
        synchronized (IMServer.LOCK) {
            IMServer.Account a = IMServer.get().find(userID);
            IMServer.Conv c = a == null ? null : a.convs.get(conversationID);
            return c == null ? Collections.<V2TIMMessage>emptyList() : new ArrayList<>(c.msgs);
        }
    }

    /** Returns the addFriend result code: 0 friends now, 30539 request pending, 30515/30516/30525 refused. */
    public static int peerAddFriend(String fromUserID, String toUserID, String wording, String addSource) {
        Out out = new Out();
        int code;
        synchronized (IMServer.LOCK) {
            code = V2TIMFriendshipManager.request(IMServer.get(), fromUserID, toUserID, wording, addSource, "",
                    V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, out);
        }
        out.flush();
        return code;
    }

    /** userID accepts applicantID's pending request (both become friends). 0, or 30001 without a request. */
    public static int peerAcceptFriend(String userID, String applicantID) {
        Out out = new Out();
        int code;
        synchronized (IMServer.LOCK) {
            code = V2TIMFriendshipManager.accept(IMServer.get(), userID, applicantID, true, out);
        }
        out.flush();
        return code;
    }

    public static int peerRefuseFriend(String userID, String applicantID) {
        Out out = new Out();
        int code;
        synchronized (IMServer.LOCK) {
            code = V2TIMFriendshipManager.refuse(IMServer.get(), userID, applicantID, out);
        }
        out.flush();
        return code;
    }

    /** Makes two users friends both ways at once (as the backend's friend import does). */
    public static void makeFriends(String userA, String userB) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            V2TIMFriendshipManager.addEntry(s, userA, userB, "", "ID", "", out);
            V2TIMFriendshipManager.addEntry(s, userB, userA, "", "ID", "", out);
        }
        out.flush();
    }

    /** owner drops friend from its list (both: also owner from friend's list). */
    public static void peerDeleteFriend(String owner, String friend, boolean both) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            V2TIMFriendshipManager.delete(IMServer.get(), owner, friend, both, out);
        }
        out.flush();
    }

    public static boolean isFriend(String owner, String friend) {
        synchronized (IMServer.LOCK) {
            IMServer.Account a = IMServer.get().find(owner);
            return a != null && a.friends.containsKey(friend);
        }
    }

    public static void peerSetBlocked(String owner, String userID, boolean blocked) {
        synchronized (IMServer.LOCK) {
            IMServer.Account a = IMServer.get().account(owner);
            if (blocked) a.black.add(userID);
            else a.black.remove(userID);
        }
    }

    /** ownerID creates a group (members join as ordinary members). Returns the group ID, or null if taken. */
    public static String serverCreateGroup(String ownerID, String groupID, String groupName, int addOpt, List<String> memberIDs) {
        Out out = new Out();
        String id = null;
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (groupID == null || !s.groups.containsKey(groupID)) {
                IMServer.GroupRec g = V2TIMGroupManager.create(s, ownerID, groupID, GROUP_TYPE_PUBLIC, groupName, out);
                g.addOpt = addOpt;
                List<String> added = new ArrayList<>();
                if (memberIDs != null) {
                    for (String m : memberIDs) {
                        if (m == null || g.members.containsKey(m)) continue;
                        V2TIMGroupManager.addMember(s, g, m, V2TIMGroupManager.MEMBER, out);
                        added.add(m);
                    }
                }
                V2TIMGroupManager.membersEntered(s, g, added, ownerID, out);
                id = g.id;
            }
        }
        out.flush();
        return id;
    }

    /** userID asks to join: 0 joined, 1 request left for the owner/admins, otherwise an error code. */
    public static int peerJoinGroup(String userID, String groupID, String reason) {
        Out out = new Out();
        int code;
        synchronized (IMServer.LOCK) {
            code = V2TIMGroupManager.join(IMServer.get(), userID, groupID, reason, out);
        }
        out.flush();
        return code;
    }

    public static int peerQuitGroup(String userID, String groupID) {
        Out out = new Out();
        int code;
        synchronized (IMServer.LOCK) {
            code = V2TIMGroupManager.quit(IMServer.get(), userID, groupID, out);
        }
        out.flush();
        return code;
    }

    /** opUserID (owner/admin) accepts or refuses fromUserID's join request. */
    public static int peerHandleGroupApplication(String opUserID, String groupID, String fromUserID, boolean agree) {
        Out out = new Out();
        int code;
        synchronized (IMServer.LOCK) {
            code = V2TIMGroupManager.handleApplication(IMServer.get(), opUserID, groupID, fromUserID, agree, "", out);
        }
        out.flush();
        return code;
    }

    /** Server side: adds users to a group directly (REST add member), invited by opUserID. */
    public static void serverAddGroupMembers(String groupID, String opUserID, List<String> userIDs) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = s.groups.get(groupID);
            if (g != null && userIDs != null) {
                List<String> added = new ArrayList<>();
                for (String id : userIDs) {
                    if (id == null || g.members.containsKey(id)) continue;
                    V2TIMGroupManager.addMember(s, g, id, V2TIMGroupManager.MEMBER, out);
                    added.add(id);
                }
                V2TIMGroupManager.describeInvited(s, g, added, opUserID);
                V2TIMGroupManager.membersEntered(s, g, added, null, out);
            }
        }
        out.flush();
    }

    /** Server side: removes users from a group (REST delete member), heard as a kick by the owner. */
    public static void serverRemoveGroupMembers(String groupID, List<String> userIDs) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = s.groups.get(groupID);
            if (g != null && userIDs != null) {
                List<String> ids = new ArrayList<>(userIDs);
                ids.remove(g.owner);
                V2TIMGroupManager.kick(s, g.owner, g, ids, out);
            }
        }
        out.flush();
    }

    /** Server side: sets a group custom-info key (e.g. "isAllMuted", "inviteVerify", "memberProtection"); value null removes it. */
    public static void serverSetGroupCustomInfo(String groupID, String key, String value) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = s.groups.get(groupID);
            if (g != null) {
                V2TIMGroupManager.infoChanged(s, g, V2TIMGroupManager.setCustom(g, key, V2TIMMessageManager.utf8(value)), out);
            }
        }
        out.flush();
    }

    /** Server side: changes the fields set on info (through its setters) of an existing group. */
    public static void serverSetGroupInfo(V2TIMGroupInfo info) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = info == null ? null : s.groups.get(info.groupID);
            if (g != null) {
                V2TIMGroupManager.infoChanged(s, g, V2TIMGroupManager.apply(g, info), out);
                info.modified = 0;
            }
        }
        out.flush();
    }

    /** Server side: sets a member's custom-info key (e.g. "prohibitGrab", "inviteDescribe"); value null removes it. */
    public static void serverSetGroupMemberCustomInfo(String groupID, String userID, String key, String value) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = s.groups.get(groupID);
            IMServer.MemberRec m = g == null ? null : g.members.get(userID);
            if (m != null) {
                if (value == null) m.custom.remove(key);
                else m.custom.put(key, V2TIMMessageManager.utf8(value));
                final List<V2TIMGroupMemberChangeInfo> list = Collections.singletonList(new V2TIMGroupMemberChangeInfo(userID, 0));
                s.groupEvent(g, out, l -> l.onMemberInfoChanged(groupID, list));
            }
        }
        out.flush();
    }

    /** Server side: role V2TIM_GROUP_MEMBER_ROLE_ADMIN / _MEMBER, or _OWNER to hand the group over. */
    public static int serverSetGroupMemberRole(String groupID, String userID, int role) {
        Out out = new Out();
        int code;
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = s.groups.get(groupID);
            if (g == null) code = 10010;
            else if (role == V2TIMGroupManager.OWNER) code = V2TIMGroupManager.transferOwner(s, g.owner, groupID, userID, out);
            else code = V2TIMGroupManager.setRole(s, g.owner, groupID, userID, role, out);
        }
        out.flush();
        return code;
    }

    /** opUserID (owner/admin) mutes userID for seconds (0 lifts it). */
    public static int peerMuteGroupMember(String opUserID, String groupID, String userID, long seconds) {
        Out out = new Out();
        int code;
        synchronized (IMServer.LOCK) {
            code = V2TIMGroupManager.mute(IMServer.get(), opUserID, groupID, userID, seconds, out);
        }
        out.flush();
        return code;
    }

    public static int peerDismissGroup(String ownerID, String groupID) {
        Out out = new Out();
        int code;
        synchronized (IMServer.LOCK) {
            code = V2TIMGroupManager.dismiss(IMServer.get(), ownerID, groupID, out);
        }
        out.flush();
        return code;
    }

    /** Server side: a REST custom notification to a group's members (V2TIMGroupListener.onReceiveRESTCustomData). */
    public static void serverSendGroupCustomData(String groupID, byte[] data) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = s.groups.get(groupID);
            s.groupEvent(g, out, l -> l.onReceiveRESTCustomData(groupID, data));
        }
        out.flush();
    }

    /** Server side: a group's name (REST get_group_info), or "" for an unknown group. */
    public static String serverGroupName(String groupID) {
        synchronized (IMServer.LOCK) {
            IMServer.GroupRec g = IMServer.get().groups.get(groupID);
            return g == null ? "" : g.name;
        }
    }

    /**
     * Server side: the REST API's sendmsg from fromUserID into conversationID ("c2c_<user>" or
     * "group_<id>"). Receivers get it as from a peer; the sender's own session, when it is this
     * app's, gets it too, as a message synced from another device. Returns the sender's copy, or
     * null when refused.
     */
    public static V2TIMMessage serverSendMessage(String fromUserID, String conversationID, V2TIMMessage message) {
        Out out = new Out();
        V2TIMMessage m;
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            m = s.outgoing(message, fromUserID);
            boolean group = conversationID.startsWith(IMServer.GROUP);
            String to = conversationID.substring((group ? IMServer.GROUP : IMServer.C2C).length());
            if ((group ? s.sendGroup(m, to, out) : s.sendC2C(m, to, out)) != 0) m = null;
            else if (s.isLogin(fromUserID)) s.received(m, out);
        }
        out.flush();
        return m;
    }

    /** The member IDs of a group (owner first), or an empty list. */
    public static List<String> groupMemberIDs(String groupID) {
        synchronized (IMServer.LOCK) {
            IMServer.GroupRec g = IMServer.get().groups.get(groupID);
            return g == null ? Collections.<String>emptyList() : new ArrayList<>(g.members.keySet());
        }
    }

    /** Server side: the account signed in elsewhere; if it is this app's session it ends (onKickedOffline). */
    public static void serverKickOffline(String userID) {
        endSession(userID, true);
    }

    /** Server side: the session's userSig expired (onUserSigExpired). */
    public static void serverExpireUserSig(String userID) {
        endSession(userID, false);
    }

    private static void endSession(String userID, boolean kicked) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.isLogin(userID)) {
                s.loginUser = null;
                s.userSig = null;
                final List<V2TIMSDKListener> ls = new ArrayList<>(s.sdkListeners);
                out.add(() -> {
                    for (V2TIMSDKListener l : ls) {
                        if (kicked) l.onKickedOffline();
                        else l.onUserSigExpired();
                    }
                });
            }
        }
        out.flush();
    }
}
