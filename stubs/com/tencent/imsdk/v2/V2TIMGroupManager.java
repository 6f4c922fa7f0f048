// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Groups: profile and custom info, members with roles (owner 400, admin 300, member 200), muting,
 * kicking, join requests. Owner and admins manage; only the owner sets roles or hands the group on.
 * Errors: 10007 no permission / not a member, 10010 no such group, 10013 already a member,
 * 10014 group closed to joining, 10021 group ID in use.
 */
public class V2TIMGroupManager {
    V2TIMGroupManager() {}

    static final int OWNER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
    static final int ADMIN = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
    static final int MEMBER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    static final int PAGE = 100;

    // ---------------------------------------------------------------- shared with V2TIMManager and the peer entry points
    static IMServer.GroupRec create(IMServer s, String owner, String groupID, String type, String name, Out out) {
        IMServer.GroupRec g = new IMServer.GroupRec();
        g.id = groupID == null || groupID.isEmpty() ? "@TGS#" + (++s.groupCounter) + Long.toString(System.currentTimeMillis() % 100000, 36) : groupID;
        if (type != null && !type.isEmpty()) g.type = type;
        g.name = name == null ? "" : name;
        g.owner = owner;
        g.createTime = IMServer.now();
        s.groups.put(g.id, g);
        addMember(s, g, owner, OWNER, out);
        describeJoin(s, g, owner, nick(s, owner) + " 创建了群聊");
        final String gid = g.id;
        if (s.isLogin(owner)) s.groupEventTo(true, out, l -> l.onGroupCreated(gid));
        return g;
    }

    static IMServer.MemberRec addMember(IMServer s, IMServer.GroupRec g, String userID, int role, Out out) {
        IMServer.MemberRec m = new IMServer.MemberRec();
        m.id = userID;
        m.role = role;
        m.joinTime = IMServer.now();
        g.members.put(userID, m);
        IMServer.Account a = s.account(userID);
        boolean[] created = {false};
        IMServer.Conv c = s.conv(a, IMServer.GROUP + g.id, created);
        if (created[0]) s.convChanged(a, c, true, out);
        return m;
    }

    /**
     * How a member joined, as the app's backend records it from IM's after-join callback: member custom info
     * "inviteDescribe", JSON {"message": how}.
     */
    static void describeJoin(IMServer s, IMServer.GroupRec g, String userID, String how) {
        IMServer.MemberRec m = g.members.get(userID);
        if (m != null) m.custom.put("inviteDescribe", V2TIMMessageManager.utf8("{\"message\":\"" + how.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"));
    }

    static String nick(IMServer s, String userID) {
        String nick = s.account(userID).nick;
        return nick == null || nick.isEmpty() ? userID : nick;
    }

    static void describeInvited(IMServer s, IMServer.GroupRec g, List<String> ids, String opUser) {
        for (String id : ids) describeJoin(s, g, id, nick(s, opUser) + " 邀请 " + nick(s, id) + " 进群");
    }

    static void membersEntered(IMServer s, IMServer.GroupRec g, List<String> ids, String opUser, Out out) {
        if (ids.isEmpty()) return;
        if (opUser != null) describeInvited(s, g, ids, opUser);
        final String gid = g.id;
        final List<V2TIMGroupMemberInfo> briefs = new ArrayList<>();
        for (String id : ids) briefs.add(s.memberBrief(g, id, s.loginUser));
        if (opUser == null) {
            s.groupEvent(g, out, l -> l.onMemberEnter(gid, briefs));
        } else {
            final V2TIMGroupMemberInfo op = s.memberBrief(g, opUser, s.loginUser);
            s.groupEvent(g, out, l -> l.onMemberInvited(gid, op, briefs));
        }
    }

    /** userID asks to join: 0 joined, 1 request left for the managers, or an error code. */
    static int join(IMServer s, String userID, String groupID, String reason, Out out) {
        IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
        if (g == null) return 10010;
        if (g.members.containsKey(userID)) return 10013;
        if (g.addOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID) return 10014;
        s.account(userID);
        if (g.addOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH) {
            IMServer.GroupAppRec app = null;
            for (IMServer.GroupAppRec r : g.apps) if (r.from.equals(userID) && r.status == 0) app = r;
            if (app == null) {
                app = new IMServer.GroupAppRec();
                app.groupID = groupID;
                app.from = userID;
                g.apps.add(app);
            }
            app.msg = reason == null ? "" : reason;
            app.time = IMServer.now();
            if (!s.isLogin(userID) && g.canManage(s.loginUser)) {
                final V2TIMGroupMemberInfo who = s.memberBrief(g, userID, s.loginUser);
                final String why = app.msg;
                s.groupEventTo(true, out, l -> l.onReceiveJoinApplication(groupID, who, why));
            }
            return 1;
        }
        addMember(s, g, userID, MEMBER, out);
        describeJoin(s, g, userID, nick(s, userID) + (reason == null || reason.isEmpty() ? " 扫描群二维码或打开群链接进群" : " 进群（" + reason + "）"));
        membersEntered(s, g, Collections.singletonList(userID), null, out);
        return 0;
    }

    static int quit(IMServer s, String userID, String groupID, Out out) {
        IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
        if (g == null) return 10010;
        IMServer.MemberRec m = g.members.get(userID);
        if (m == null) return 10007;
        if (m.role == OWNER) return 10009;
        final V2TIMGroupMemberInfo who = s.memberBrief(g, userID, s.loginUser);
        g.members.remove(userID);
        s.groupEvent(g, out, l -> l.onMemberLeave(groupID, who));
        if (s.isLogin(userID)) s.groupEventTo(true, out, l -> l.onQuitFromGroup(groupID));
        return 0;
    }

    static int dismiss(IMServer s, String userID, String groupID, Out out) {
        IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
        if (g == null) return 10010;
        if (!userID.equals(g.owner)) return 10007;
        final V2TIMGroupMemberInfo op = s.memberBrief(g, userID, s.loginUser);
        boolean wasMember = g.members.containsKey(s.loginUser);
        s.groups.remove(groupID);
        s.groupEventTo(wasMember, out, l -> l.onGroupDismissed(groupID, op));
        return 0;
    }

    /** Applies the fields marked on info; returns the changes (empty when nothing changed). */
    static List<V2TIMGroupChangeInfo> apply(IMServer.GroupRec g, V2TIMGroupInfo info) {
        List<V2TIMGroupChangeInfo> ch = new ArrayList<>();
        int m = info.modified;
        if ((m & V2TIMGroupInfo.M_NAME) != 0 && !g.name.equals(info.groupName)) {
            g.name = info.groupName;
            ch.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME, null, g.name, false));
        }
        if ((m & V2TIMGroupInfo.M_INTRODUCTION) != 0 && !g.introduction.equals(info.introduction)) {
            g.introduction = info.introduction;
            ch.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION, null, g.introduction, false));
        }
        if ((m & V2TIMGroupInfo.M_NOTIFICATION) != 0 && !g.notification.equals(info.notification)) {
            g.notification = info.notification;
            ch.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION, null, g.notification, false));
        }
        if ((m & V2TIMGroupInfo.M_FACE) != 0 && !g.face.equals(info.faceUrl)) {
            g.face = info.faceUrl;
            ch.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL, null, g.face, false));
        }
        if ((m & V2TIMGroupInfo.M_ALL_MUTED) != 0 && g.allMuted != info.allMuted) {
            g.allMuted = info.allMuted;
            ch.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_SHUT_UP_ALL, null, null, g.allMuted));
        }
        if ((m & V2TIMGroupInfo.M_ADD_OPT) != 0) g.addOpt = info.groupAddOpt;
        if ((m & V2TIMGroupInfo.M_CUSTOM) != 0) {
            for (Map.Entry<String, byte[]> e : info.customInfo.entrySet()) {
                ch.addAll(setCustom(g, e.getKey(), e.getValue()));
            }
        }
        return ch;
    }

    static List<V2TIMGroupChangeInfo> setCustom(IMServer.GroupRec g, String key, byte[] value) {
        byte[] old = g.custom.get(key);
        if (old != null && value != null && Arrays.equals(old, value)) return Collections.emptyList();
        if (value == null) g.custom.remove(key);
        else g.custom.put(key, value.clone());
        String text = value == null ? "" : new String(value, StandardCharsets.UTF_8);
        return Collections.singletonList(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_CUSTOM, key, text, false));
    }

    static void infoChanged(IMServer s, IMServer.GroupRec g, List<V2TIMGroupChangeInfo> changes, Out out) {
        if (changes.isEmpty()) return;
        final String gid = g.id;
        final List<V2TIMGroupChangeInfo> list = new ArrayList<>(changes);
        s.groupEvent(g, out, l -> l.onGroupInfoChanged(gid, list));
        if (s.loginUser != null && g.members.containsKey(s.loginUser)) {
            IMServer.Account me = s.account(s.loginUser);
            IMServer.Conv c = me.convs.get(IMServer.GROUP + gid);
            if (c != null) s.convChanged(me, c, false, out);
        }
    }

    static int mute(IMServer s, String opUser, String groupID, String userID, long seconds, Out out) {
        IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
        if (g == null) return 10010;
        IMServer.MemberRec op = g.members.get(opUser);
        IMServer.MemberRec target = g.members.get(userID);
        if (op == null || target == null || op.role < ADMIN || target.role >= op.role) return 10007;
        target.muteUntil = seconds > 0 ? IMServer.now() + seconds : 0;
        final long secs = Math.max(0, seconds);
        final List<V2TIMGroupMemberChangeInfo> list = Collections.singletonList(new V2TIMGroupMemberChangeInfo(userID, secs));
        s.groupEvent(g, out, l -> l.onMemberInfoChanged(groupID, list));
        return 0;
    }

    static int setRole(IMServer s, String opUser, String groupID, String userID, int role, Out out) {
        IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
        if (g == null) return 10010;
        IMServer.MemberRec target = g.members.get(userID);
        if (!opUser.equals(g.owner) || target == null || target.role == OWNER || (role != ADMIN && role != MEMBER)) return 10007;
        if (target.role == role) return 0;
        target.role = role;
        final V2TIMGroupMemberInfo op = s.memberBrief(g, opUser, s.loginUser);
        final List<V2TIMGroupMemberInfo> list = Collections.singletonList(s.memberBrief(g, userID, s.loginUser));
        if (role == ADMIN) s.groupEvent(g, out, l -> l.onGrantAdministrator(groupID, op, list));
        else s.groupEvent(g, out, l -> l.onRevokeAdministrator(groupID, op, list));
        return 0;
    }

    static int transferOwner(IMServer s, String opUser, String groupID, String userID, Out out) {
        IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
        if (g == null) return 10010;
        IMServer.MemberRec target = g.members.get(userID);
        if (!opUser.equals(g.owner) || target == null) return 10007;
        if (userID.equals(opUser)) return 0;
        IMServer.MemberRec old = g.members.get(opUser);
        if (old != null) old.role = MEMBER;
        target.role = OWNER;
        g.owner = userID;
        infoChanged(s, g, Collections.singletonList(
                new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_OWNER, null, userID, false)), out);
        return 0;
    }

    static List<V2TIMGroupMemberOperationResult> kick(IMServer s, String opUser, IMServer.GroupRec g, List<String> ids, Out out) {
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        IMServer.MemberRec op = g.members.get(opUser);
        final V2TIMGroupMemberInfo opBrief = s.memberBrief(g, opUser, s.loginUser);
        final List<V2TIMGroupMemberInfo> kicked = new ArrayList<>();
        boolean loginKicked = false;
        for (String id : ids) {
            IMServer.MemberRec target = g.members.get(id);
            if (target == null || op == null || op.role < ADMIN || target.role >= op.role) {
                results.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID));
                continue;
            }
            kicked.add(s.memberBrief(g, id, s.loginUser));
            g.members.remove(id);
            if (s.isLogin(id)) loginKicked = true;
            results.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC));
        }
        if (!kicked.isEmpty()) {
            final String gid = g.id;
            s.groupEventTo(loginKicked || g.members.containsKey(s.loginUser), out, l -> l.onMemberKicked(gid, opBrief, kicked));
        }
        return results;
    }

    static int handleApplication(IMServer s, String opUser, String groupID, String fromUser, boolean agree, String reason, Out out) {
        IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
        if (g == null) return 10010;
        if (!g.canManage(opUser)) return 10007;
        IMServer.GroupAppRec app = null;
        for (IMServer.GroupAppRec r : g.apps) if (r.from.equals(fromUser) && r.status == 0) app = r;
        if (app == null) return 6017;
        app.status = V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF;
        app.result = agree ? 1 : 0;
        app.handledMsg = reason == null ? "" : reason;
        if (agree && !g.members.containsKey(fromUser)) {
            addMember(s, g, fromUser, MEMBER, out);
            describeJoin(s, g, fromUser, nick(s, opUser) + " 同意了 " + nick(s, fromUser) + " 的进群申请");
            membersEntered(s, g, Collections.singletonList(fromUser), null, out);
        }
        if (s.isLogin(fromUser)) {
            final V2TIMGroupMemberInfo op = s.memberBrief(g, opUser, s.loginUser);
            final String why = app.handledMsg;
            s.groupEventTo(true, out, l -> l.onApplicationProcessed(groupID, op, agree, why));
        }
        return 0;
    }

    // ---------------------------------------------------------------- public API
    /** The logged-in user creates the group and owns it; members are added with their roles. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<? super String> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else if (info == null) {
                out.failValue(callback, 6017);
            } else if (info.groupID != null && !info.groupID.isEmpty() && s.groups.containsKey(info.groupID)) {
                out.failValue(callback, 10021);
            } else {
                IMServer.GroupRec g = create(s, s.loginUser, info.groupID, info.groupType, info.groupName, out);
                g.notification = info.notification;
                g.introduction = info.introduction;
                g.face = info.faceUrl;
                g.allMuted = info.allMuted;
                g.addOpt = info.groupAddOpt;
                g.custom = IMServer.copy(info.customInfo);
                List<String> added = new ArrayList<>();
                if (memberList != null) {
                    for (V2TIMCreateGroupMemberInfo m : memberList) {
                        if (m == null || m.getUserID() == null || g.members.containsKey(m.getUserID())) continue;
                        int role = m.getRole() == ADMIN ? ADMIN : MEMBER;
                        addMember(s, g, m.getUserID(), role, out);
                        added.add(m.getUserID());
                    }
                }
                membersEntered(s, g, added, s.loginUser, out);
                out.value(callback, g.id);
            }
        }
        out.flush();
    }

    public void getJoinedGroupList(V2TIMValueCallback<? super List<V2TIMGroupInfo>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                List<V2TIMGroupInfo> list = new ArrayList<>();
                for (IMServer.GroupRec g : s.groups.values()) if (g.members.containsKey(s.loginUser)) list.add(s.groupInfo(g, s.loginUser));
                out.value(callback, list);
            }
        }
        out.flush();
    }

    /** One result per ID; a missing group has resultCode 10010 and a groupInfo carrying only its ID. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<? super List<V2TIMGroupInfoResult>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                List<V2TIMGroupInfoResult> list = new ArrayList<>();
                if (groupIDList != null) {
                    for (String id : groupIDList) {
                        V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
                        IMServer.GroupRec g = id == null ? null : s.groups.get(id);
                        if (g == null) {
                            r.resultCode = 10010;
                            r.resultMessage = IMServer.errorText(10010);
                            r.groupInfo = new V2TIMGroupInfo();
                            r.groupInfo.groupID = id;
                            r.groupInfo.modified = 0;
                        } else {
                            r.groupInfo = s.groupInfo(g, s.loginUser);
                        }
                        list.add(r);
                    }
                }
                out.value(callback, list);
            }
        }
        out.flush();
    }

    /** Changes the fields set on info (owner or admin; an unchanged fetched object is a no-op). */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = info == null || info.groupID == null ? null : s.groups.get(info.groupID);
            int marks = info == null ? 0 : info.modified & ~(V2TIMGroupInfo.M_ID | V2TIMGroupInfo.M_TYPE);
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else if (g == null) {
                out.fail(callback, 10010);
            } else if (marks != 0 && !g.canManage(s.loginUser)) {
                out.fail(callback, 10007);
            } else {
                infoChanged(s, g, apply(g, info), out);
                info.modified = 0;
                out.ok(callback);
            }
        }
        out.flush();
    }

    /** filter: 0 all, 1 owner, 2 admins, 4 ordinary members (may be or-ed); pages of 100, nextSeq 0 at the end. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<? super V2TIMGroupMemberInfoResult> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else if (g == null) {
                out.failValue(callback, 10010);
            } else {
                List<IMServer.MemberRec> matching = new ArrayList<>();
                for (IMServer.MemberRec m : g.members.values()) {
                    int bit = m.role == OWNER ? 1 : m.role == ADMIN ? 2 : 4;
                    if (filter == 0 || (filter & bit) != 0) matching.add(m);
                }
                V2TIMGroupMemberInfoResult r = new V2TIMGroupMemberInfoResult();
                int from = (int) Math.max(0, Math.min(nextSeq, matching.size()));
                int to = Math.min(matching.size(), from + PAGE);
                for (int i = from; i < to; i++) r.memberInfoList.add(s.memberInfo(matching.get(i), s.loginUser));
                r.nextSeq = to < matching.size() ? to : 0;
                out.value(callback, r);
            }
        }
        out.flush();
    }

    /** The members among memberList (non-members are left out). */
    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<? super List<V2TIMGroupMemberFullInfo>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else if (g == null) {
                out.failValue(callback, 10010);
            } else {
                List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
                if (memberList != null) {
                    for (String id : memberList) {
                        IMServer.MemberRec m = g.members.get(id);
                        if (m != null) list.add(s.memberInfo(m, s.loginUser));
                    }
                }
                out.value(callback, list);
            }
        }
        out.flush();
    }

    /** Name card and custom info (set through their setters); own entry, or any entry for managers. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
            IMServer.MemberRec m = g == null || info == null ? null : g.members.get(info.getUserID());
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else if (g == null) {
                out.fail(callback, 10010);
            } else if (m == null || (!m.id.equals(s.loginUser) && !g.canManage(s.loginUser))) {
                out.fail(callback, 10007);
            } else {
                if ((info.modified & V2TIMGroupMemberFullInfo.M_NAME_CARD) != 0) m.nameCard = info.nameCard;
                if ((info.modified & V2TIMGroupMemberFullInfo.M_CUSTOM) != 0) {
                    for (Map.Entry<String, byte[]> e : info.customInfo.entrySet()) {
                        if (e.getValue() == null) m.custom.remove(e.getKey());
                        else m.custom.put(e.getKey(), e.getValue().clone());
                    }
                }
                info.modified = 0;
                final List<V2TIMGroupMemberChangeInfo> list = Collections.singletonList(new V2TIMGroupMemberChangeInfo(m.id, 0));
                s.groupEvent(g, out, l -> l.onMemberInfoChanged(groupID, list));
                out.ok(callback);
            }
        }
        out.flush();
    }

    /** seconds &lt;= 0 lifts the mute. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) out.fail(callback, 6014);
            else {
                int code = mute(s, s.loginUser, groupID, userID, seconds, out);
                if (code == 0) out.ok(callback);
                else out.fail(callback, code);
            }
        }
        out.flush();
    }

    /**
     * This stub never reads the reason argument, unlike the SDK, which sends it to the server with
     * the kick request.
     */
    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMValueCallback<? super List<V2TIMGroupMemberOperationResult>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
            if (s.loginUser == null) out.failValue(callback, 6014);
            else if (g == null) out.failValue(callback, 10010);
            else if (!g.canManage(s.loginUser)) out.failValue(callback, 10007);
            else out.value(callback, kick(s, s.loginUser, g, memberList == null ? Collections.<String>emptyList() : memberList, out));
        }
        out.flush();
    }

    /** Owner only; role V2TIM_GROUP_MEMBER_ROLE_ADMIN or _MEMBER. */
    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) out.fail(callback, 6014);
            else {
                int code = setRole(s, s.loginUser, groupID, userID, role, out);
                if (code == 0) out.ok(callback);
                else out.fail(callback, code);
            }
        }
        out.flush();
    }

    public void transferGroupOwner(String groupID, String userID, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) out.fail(callback, 6014);
            else {
                int code = transferOwner(s, s.loginUser, groupID, userID, out);
                if (code == 0) out.ok(callback);
                else out.fail(callback, code);
            }
        }
        out.flush();
    }

    /** Any member may invite; the invited join at once. */
    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<? super List<V2TIMGroupMemberOperationResult>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.GroupRec g = groupID == null ? null : s.groups.get(groupID);
            if (s.loginUser == null) out.failValue(callback, 6014);
            else if (g == null) out.failValue(callback, 10010);
            else if (!g.members.containsKey(s.loginUser)) out.failValue(callback, 10007);
            else {
                List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
                List<String> added = new ArrayList<>();
                if (userList != null) {
                    for (String id : userList) {
                        if (id == null || g.members.containsKey(id)) {
                            results.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID));
                            continue;
                        }
                        addMember(s, g, id, MEMBER, out);
                        added.add(id);
                        results.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC));
                    }
                }
                membersEntered(s, g, added, s.loginUser, out);
                out.value(callback, results);
            }
        }
        out.flush();
    }

    /** Join requests of the groups the logged-in user manages, and the user's own requests; newest first. */
    public void getGroupApplicationList(V2TIMValueCallback<? super V2TIMGroupApplicationResult> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                List<IMServer.GroupAppRec> all = new ArrayList<>();
                for (IMServer.GroupRec g : s.groups.values()) {
                    boolean manager = g.canManage(s.loginUser);
                    for (IMServer.GroupAppRec r : g.apps) if (manager || r.from.equals(s.loginUser)) all.add(r);
                }
                Collections.sort(all, (a, b) -> Long.compare(b.time, a.time));
                V2TIMGroupApplicationResult res = new V2TIMGroupApplicationResult();
                for (IMServer.GroupAppRec r : all) {
                    res.groupApplicationList.add(s.groupApplication(r));
                    if (r.status == 0 && !r.from.equals(s.loginUser)) res.unreadCount++;
                }
                out.value(callback, res);
            }
        }
        out.flush();
    }

    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handle(application, true, reason, callback);
    }

    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handle(application, false, reason, callback);
    }

    private void handle(V2TIMGroupApplication application, boolean agree, String reason, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) out.fail(callback, 6014);
            else if (application == null) out.fail(callback, 6017);
            else {
                int code = handleApplication(s, s.loginUser, application.getGroupID(), application.getFromUser(), agree, reason, out);
                if (code == 0) out.ok(callback);
                else out.fail(callback, code);
            }
        }
        out.flush();
    }
}
