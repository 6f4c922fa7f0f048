// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Friend lists (one per user, one-way entries), friend requests, black lists. Adding a friend
 * follows the target's allowType: ALLOW_ANY makes both friends at once (result 0), NEED_CONFIRM
 * (the default) leaves a request the target accepts or refuses (result 30539), DENY_ANY refuses
 * (30516). A request to someone who has already asked you is accepted at once. Other results:
 * 30515 already friends, 30525 you are on the target's black list.
 */
public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {}

    static final int RESULT_PENDING = 30539;

    // ---------------------------------------------------------------- shared with the peer entry points
    static void addEntry(IMServer s, String owner, String friend, String remark, String source, String wording, Out out) {
        IMServer.Account a = s.account(owner);
        IMServer.FriendRec f = a.friends.get(friend);
        boolean added = f == null;
        if (f == null) {
            f = new IMServer.FriendRec();
            f.id = friend;
            f.addTime = IMServer.now();
            a.friends.put(friend, f);
        }
        if (remark != null && !remark.isEmpty()) f.remark = remark;
        if (added) {
            f.source = IMServer.sourceTag(source);
            f.wording = wording == null ? "" : wording;
            final List<V2TIMFriendInfo> list = Collections.singletonList(s.friendInfo(friend, f));
            s.friendEvent(owner, out, l -> l.onFriendListAdded(list));
        }
    }

    static IMServer.FriendApp findApp(IMServer s, String from, String to) {
        for (IMServer.FriendApp a : s.friendApps) if (a.from.equals(from) && a.to.equals(to)) return a;
        return null;
    }

    static void removeApp(IMServer s, IMServer.FriendApp app, Out out) {
        s.friendApps.remove(app);
        final List<String> toSide = Collections.singletonList(app.from);
        final List<String> fromSide = Collections.singletonList(app.to);
        s.friendEvent(app.to, out, l -> l.onFriendApplicationListDeleted(toSide));
        s.friendEvent(app.from, out, l -> l.onFriendApplicationListDeleted(fromSide));
    }

    /** from asks to befriend to. Returns the operation's result code (see the class comment). */
    static int request(IMServer s, String from, String to, String wording, String source, String remark, int addType, Out out) {
        // In this stub, the request is decided at once against the target's in-process account,
        // using its black list, its allowType and any reverse request. In the real SDK, the server
        // makes these checks.
        IMServer.Account a = s.account(from);
        IMServer.Account b = s.account(to);
        if (a.friends.containsKey(to) && (addType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE || b.friends.containsKey(from))) return 30515;
        if (b.black.contains(from)) return 30525;
        IMServer.FriendApp reverse = findApp(s, to, from);
        if (reverse == null && b.allowType == V2TIMUserFullInfo.V2TIM_FRIEND_DENY_ANY) return 30516;
        if (reverse != null || b.allowType == V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY) {
            if (reverse != null) removeApp(s, reverse, out);
            IMServer.FriendApp mine = findApp(s, from, to);
            if (mine != null) removeApp(s, mine, out);
            addEntry(s, from, to, remark, source, wording, out);
            if (addType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH || reverse != null) {
                addEntry(s, to, from, reverse == null ? "" : reverse.remark, reverse == null ? source : reverse.source,
                        reverse == null ? wording : reverse.wording, out);
            }
            return 0;
        }
        IMServer.FriendApp app = findApp(s, from, to);
        if (app == null) {
            app = new IMServer.FriendApp();
            app.from = from;
            app.to = to;
            s.friendApps.add(app);
        }
        app.wording = wording == null ? "" : wording;
        app.source = IMServer.sourceTag(source);
        app.remark = remark == null ? "" : remark;
        app.addType = addType;
        app.time = IMServer.now();
        final List<V2TIMFriendApplication> forTarget = Collections.singletonList(s.friendApplication(app, to));
        final List<V2TIMFriendApplication> forSender = Collections.singletonList(s.friendApplication(app, from));
        s.friendEvent(to, out, l -> l.onFriendApplicationListAdded(forTarget));
        s.friendEvent(from, out, l -> l.onFriendApplicationListAdded(forSender));
        return RESULT_PENDING;
    }

    /** acceptor accepts applicant's pending request. Returns 0 or 30001 when there is none. */
    static int accept(IMServer s, String acceptor, String applicant, boolean addBack, Out out) {
        IMServer.FriendApp app = findApp(s, applicant, acceptor);
        if (app == null) return 30001;
        removeApp(s, app, out);
        addEntry(s, applicant, acceptor, app.remark, app.source, app.wording, out);
        if (addBack) addEntry(s, acceptor, applicant, "", app.source, app.wording, out);
        return 0;
    }

    static int refuse(IMServer s, String refuser, String applicant, Out out) {
        IMServer.FriendApp app = findApp(s, applicant, refuser);
        if (app == null) return 30001;
        removeApp(s, app, out);
        return 0;
    }

    static void delete(IMServer s, String owner, String friend, boolean both, Out out) {
        IMServer.Account a = s.account(owner);
        if (a.friends.remove(friend) != null) {
            final List<String> ids = Collections.singletonList(friend);
            s.friendEvent(owner, out, l -> l.onFriendListDeleted(ids));
        }
        if (both) {
            IMServer.Account b = s.account(friend);
            if (b.friends.remove(owner) != null) {
                final List<String> ids = Collections.singletonList(owner);
                s.friendEvent(friend, out, l -> l.onFriendListDeleted(ids));
            }
        }
    }

    // ---------------------------------------------------------------- friend list
    public void getFriendList(V2TIMValueCallback<? super List<V2TIMFriendInfo>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                List<V2TIMFriendInfo> list = new ArrayList<>();
                for (IMServer.FriendRec f : s.account(s.loginUser).friends.values()) list.add(s.friendInfo(f.id, f));
                out.value(callback, list);
            }
        }
        out.flush();
    }

    /** Also answers for non-friends (profile only, relation NONE); unknown users give resultCode 30001. */
    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<? super List<V2TIMFriendInfoResult>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                List<V2TIMFriendInfoResult> list = new ArrayList<>();
                if (userIDList != null) {
                    for (String id : userIDList) {
                        V2TIMFriendInfoResult r = new V2TIMFriendInfoResult();
                        IMServer.Account other = s.find(id);
                        if (other == null) {
                            r.resultCode = 30001;
                            r.resultInfo = "user not found";
                        } else {
                            r.relation = relation(me, other);
                            r.friendInfo = s.friendInfo(id, me.friends.get(id));
                        }
                        list.add(r);
                    }
                }
                out.value(callback, list);
            }
        }
        out.flush();
    }

    private static int relation(IMServer.Account me, IMServer.Account other) {
        boolean mine = me.friends.containsKey(other.id);
        boolean theirs = other.friends.containsKey(me.id);
        return mine && theirs ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY
                : mine ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST
                : theirs ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST
                : V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
    }

    /** Sets the remark (when setFriendRemark was called) of a user in the logged-in user's list. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            IMServer.FriendRec f = s.loginUser == null || info == null ? null : s.account(s.loginUser).friends.get(info.getUserID());
            if (s.loginUser == null) {
                out.fail(callback, 6014);
            } else if (f == null) {
                out.fail(callback, 30001);
            } else {
                // This stub writes back only the remark. The real setFriendInfo also updates the
                // friend's custom fields.
                if (info.remarkSet) f.remark = info.getFriendRemark();
                final List<V2TIMFriendInfo> list = Collections.singletonList(s.friendInfo(f.id, f));
                s.friendEvent(s.loginUser, out, l -> l.onFriendInfoChanged(list));
                IMServer.Account me = s.account(s.loginUser);
                IMServer.Conv c = me.convs.get(IMServer.C2C + f.id);
                if (c != null) s.convChanged(me, c, false, out);
                out.ok(callback);
            }
        }
        out.flush();
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<? super V2TIMFriendOperationResult> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else if (application == null || application.getUserID() == null || application.getUserID().isEmpty()
                    || application.getUserID().equals(s.loginUser)) {
                out.failValue(callback, 6017);
            } else {
                String to = application.getUserID();
                int code = request(s, s.loginUser, to, application.getAddWording(), application.getAddSource(),
                        application.getFriendRemark(), application.getAddType(), out);
                out.value(callback, new V2TIMFriendOperationResult(to, code, code == 0 ? "" : code == RESULT_PENDING ? "pending" : "refused " + code));
            }
        }
        out.flush();
    }

    /** responseType V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD also puts the applicant in the logged-in user's list. */
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType,
                                        V2TIMValueCallback<? super V2TIMFriendOperationResult> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else if (application == null) {
                out.failValue(callback, 6017);
            } else {
                int code = accept(s, s.loginUser, application.getUserID(),
                        responseType == V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD, out);
                if (code == 0) out.value(callback, new V2TIMFriendOperationResult(application.getUserID(), 0, ""));
                else out.failValue(callback, code, "no such friend request");
            }
        }
        out.flush();
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<? super V2TIMFriendOperationResult> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else if (application == null) {
                out.failValue(callback, 6017);
            } else {
                int code = refuse(s, s.loginUser, application.getUserID(), out);
                if (code == 0) out.value(callback, new V2TIMFriendOperationResult(application.getUserID(), 0, ""));
                else out.failValue(callback, code, "no such friend request");
            }
        }
        out.flush();
    }

    /** Requests to and from the logged-in user, newest first; unreadCount counts the incoming ones. */
    public void getFriendApplicationList(V2TIMValueCallback<? super V2TIMFriendApplicationResult> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                V2TIMFriendApplicationResult r = new V2TIMFriendApplicationResult();
                for (int i = s.friendApps.size() - 1; i >= 0; i--) {
                    IMServer.FriendApp a = s.friendApps.get(i);
                    if (a.to.equals(s.loginUser)) {
                        r.friendApplicationList.add(s.friendApplication(a, s.loginUser));
                        // This stub counts every incoming request as unread. The real SDK counts
                        // only those not yet marked read with setFriendApplicationRead.
                        r.unreadCount++;
                    } else if (a.from.equals(s.loginUser)) {
                        r.friendApplicationList.add(s.friendApplication(a, s.loginUser));
                    }
                }
                out.value(callback, r);
            }
        }
        out.flush();
    }

    /** deleteType V2TIM_FRIEND_TYPE_BOTH also removes the logged-in user from the others' lists. */
    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<? super List<V2TIMFriendOperationResult>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                List<V2TIMFriendOperationResult> results = new ArrayList<>();
                if (userIDList != null) {
                    for (String id : userIDList) {
                        boolean had = s.account(s.loginUser).friends.containsKey(id);
                        delete(s, s.loginUser, id, deleteType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, out);
                        results.add(new V2TIMFriendOperationResult(id, had ? 0 : 30001, had ? "" : "not a friend"));
                    }
                }
                out.value(callback, results);
            }
        }
        out.flush();
    }

    /** checkType V2TIM_FRIEND_TYPE_SINGLE looks at the logged-in user's list only (resultType 0 or 1). */
    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<? super List<V2TIMFriendCheckResult>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                List<V2TIMFriendCheckResult> results = new ArrayList<>();
                if (userIDList != null) {
                    for (String id : userIDList) {
                        V2TIMFriendCheckResult r = new V2TIMFriendCheckResult();
                        r.userID = id;
                        IMServer.Account other = s.find(id);
                        if (checkType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE || other == null) {
                            r.resultType = me.friends.containsKey(id) ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST
                                    : V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
                        } else {
                            r.resultType = relation(me, other);
                        }
                        results.add(r);
                    }
                }
                out.value(callback, results);
            }
        }
        out.flush();
    }

    // ---------------------------------------------------------------- black list
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<? super List<V2TIMFriendOperationResult>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                List<V2TIMFriendOperationResult> results = new ArrayList<>();
                List<V2TIMFriendInfo> added = new ArrayList<>();
                if (userIDList != null) {
                    for (String id : userIDList) {
                        s.account(id);
                        if (me.black.add(id)) added.add(s.friendInfo(id, me.friends.get(id)));
                        results.add(new V2TIMFriendOperationResult(id, 0, ""));
                    }
                }
                if (!added.isEmpty()) s.friendEvent(me.id, out, l -> l.onBlackListAdd(added));
                out.value(callback, results);
            }
        }
        out.flush();
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<? super List<V2TIMFriendOperationResult>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                List<V2TIMFriendOperationResult> results = new ArrayList<>();
                List<String> removed = new ArrayList<>();
                if (userIDList != null) {
                    for (String id : userIDList) {
                        if (me.black.remove(id)) removed.add(id);
                        results.add(new V2TIMFriendOperationResult(id, 0, ""));
                    }
                }
                if (!removed.isEmpty()) s.friendEvent(me.id, out, l -> l.onBlackListDeleted(removed));
                out.value(callback, results);
            }
        }
        out.flush();
    }

    public void getBlackList(V2TIMValueCallback<? super List<V2TIMFriendInfo>> callback) {
        Out out = new Out();
        synchronized (IMServer.LOCK) {
            IMServer s = IMServer.get();
            if (s.loginUser == null) {
                out.failValue(callback, 6014);
            } else {
                IMServer.Account me = s.account(s.loginUser);
                List<V2TIMFriendInfo> list = new ArrayList<>();
                for (Iterator<String> it = me.black.iterator(); it.hasNext(); ) {
                    String id = it.next();
                    list.add(s.friendInfo(id, me.friends.get(id)));
                }
                out.value(callback, list);
            }
        }
        out.flush();
    }

    // ---------------------------------------------------------------- listeners
    public void addFriendListener(V2TIMFriendshipListener listener) {
        synchronized (IMServer.LOCK) {
            if (listener != null && !IMServer.get().friendshipListeners.contains(listener)) IMServer.get().friendshipListeners.add(listener);
        }
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        synchronized (IMServer.LOCK) {
            IMServer.get().friendshipListeners.remove(listener);
        }
    }
}
