/*
 * Hosts one group chat screen and relays IM SDK group events and app-wide requests to the chat
 * view it shows. initChat checks that the chat is a group, builds a TUIGroupChatFragment bound to
 * a GroupChatPresenter, swaps it into the empty_view container, and publishes it through a static
 * weak reference. It then registers a group listener. That listener inserts local invite tips from
 * custom pushes, refreshes the mute state when member, admin or group settings change, and updates
 * the title on kicks. The static helpers let code that holds no activity mark envelopes, send
 * messages, scroll or refresh through the same weak reference; each does nothing once the fragment
 * is gone. onDestroy unregisters the listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cdzanni.xyhw.R;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.Carte;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTips;
import com.tencent.qcloud.tuikit.tuichat.bean.message.Envelop;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.zaldevan.yeyu.SBTXBus;
import com.zaldevan.yeyu.entities.GroupInvite;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util4.JsonUtils;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
    private static final String TAG                   = "TUIC2CChatActivity";
    /**
     * Request codes matched in onActivityResult; a result with any other code, or without
     * RESULT_OK and data, is ignored there.
     */
    private static final int    REQUEST_CODE_RED_ENVELOP           = 257;
    private static final int    REQUEST_CODE_TRANSFER      = 258;
    private static final int    REQUEST_CODE_CARTE = 259;
    /**
     * Points at the fragment from the most recent initChat; every static helper reads it, so a
     * collected fragment turns them into no-ops instead of keeping the screen alive.
     */
    private static       WeakReference<TUIGroupChatFragment> weakChatFragment;
    /**
     * Strong reference used by the listener callbacks and sendCarte; set in initChat and nulled in
     * onDestroy.
     */
    private TUIGroupChatFragment chatFragment;
    /**
     * Kept so onDestroy can unregister the exact instance addGroupListener registered with the SDK
     * singleton.
     */
    private V2TIMGroupListener    groupListener = null;
    private GroupChatPresenter    presenter;
    private       boolean          isFirstResume    = true;

    /**
     * Scrolls the published fragment's chat view to the first unread message; it is reached only
     * through the delayed post in sendRedEnvelop(), which checks the reference when posting.
     */
    private static void scrollToUnread() {
        TUIGroupChatFragment mF = weakChatFragment.get();
        mF.chatView.scrollToUnreadMsgPosition(true,null,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The "+" (red envelope) and the title's settings button of the chat shown here.
        ChatEntries.attach(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        // Execution stops at this check unless the type is a group chat. The cast below requires
        // chatInfo to actually be a GroupInfo.
        if (!TUIChatUtils.isGroupChat(chatInfo.getType())) {
            TUIChatLog.e(TAG, "init group chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init group chat failed.");
            return;
        }
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        chatFragment = new TUIGroupChatFragment();

        // The group info travels to the fragment as a serializable argument under the key
        // "chatInfo".
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", groupInfo);
        chatFragment.setArguments(bundle);

        // The presenter is keyed by the group ID and given to the fragment; the invite-tip
        // callback later calls insert on this same presenter.
        presenter = new GroupChatPresenter(chatFragment, groupInfo.getId());

        chatFragment.setPresenter(presenter);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.empty_view, chatFragment);
        // commitAllowingStateLoss lets the swap go through even after the activity state was
        // saved, accepting that the change may not be restored with that state.
        transaction.commitAllowingStateLoss();
        // Published only after the fragment is created and queued, so the static helpers act on
        // this chat's fragment.
        weakChatFragment = new WeakReference<>(chatFragment);
        // Registered last because the callbacks dereference chatFragment and presenter, which must
        // already be assigned.
        addGroupListener(groupInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // This case reads no extras; it only schedules a scroll to unread messages half a
                // second later.
                case REQUEST_CODE_RED_ENVELOP:
                    sendRedEnvelop();
                    break;
                case REQUEST_CODE_TRANSFER:
                    // A missing transferId arrives as 0.
                    int transferId = data.getIntExtra("transferId", 0);
                    String receiverId = data.getStringExtra("receiverId");
                    String transferMoney = data.getStringExtra("money");
                    String describe = data.getStringExtra("describe");
                    sendTransfer(transferId, receiverId, transferMoney, describe);
                    break;
                case REQUEST_CODE_CARTE:
                    // The list holds user IDs; sendCarte turns only the first returned profile
                    // into a message.
                    ArrayList<String> result = data.getStringArrayListExtra("result");
                    sendCarte(result);
                    break;

            }
        }
    }

    @Override
    public void onDestroy() {
        chatFragment = null;
        // The listener is an inner class held by the SDK singleton, so removing it here stops the
        // singleton from keeping this activity reachable.
        if (groupListener != null){
            V2TIMManager.getInstance().removeGroupListener(groupListener);
        }

        super.onDestroy();
    }


    /**
     * Builds one listener covering custom pushes, member and admin changes, group setting changes,
     * kicks and join applications. Of these, only the invite-tip path compares the event's groupID
     * with this chat's group.
     */
    private void addGroupListener(GroupInfo groupInfo) {

        groupListener = new V2TIMGroupListener() {

            /**
             * 收到 RESTAPI 下发的自定义系统消息
             *
             * @param groupID 消息关联的群组 ID
             * @param customData 自定义的数据内容
             */
            @Override
            public void onReceiveRESTCustomData(final String groupID, byte[] customData) {
                super.onReceiveRESTCustomData(groupID, customData);
                // The apply list is refreshed for every custom push, before the payload is
                // checked, so even null or empty data triggers it.
                updateApplyList();
                if (customData == null) {
                    return;
                }
                try {
                    // Decoded with the platform default charset, which is UTF-8 on Android.
                    String dataStr = new String(customData);
                    if(dataStr.isEmpty()){
                        return;
                    }
                    System.out.println("--> groupID = " + groupID + ", customData = " + dataStr);
                    // A payload that is not GroupInvite JSON, or that parses to null, throws here
                    // or below and ends in the outer catch, so no tip is stored.
                    GroupInvite invite = JsonUtils.INSTANCE.getGSON().fromJson(dataStr, GroupInvite.class);

                    CustomTips customTips = new CustomTips();
                    customTips.setDisplay(invite.getMessage());

                    StringBuilder sb = new StringBuilder("<a href=\"llb://u/" + TextUtils.htmlEncode(String.valueOf(invite.getInvitationId())) + "\">" + TextUtils.htmlEncode(String.valueOf(invite.getInvitationName())) + "<a/> 邀请 ");

                    for (GroupInvite.User u : invite.getUsers()) {
                        sb.append("<a href=\"llb://u/").append(TextUtils.htmlEncode(String.valueOf(u.getUid()))).append("\">").append(TextUtils.htmlEncode(String.valueOf(u.getNam()))).append("<a/> ");
                    }
                    sb.append("加入群聊");

                    customTips.setSpanned(sb.toString());
                    // The local ID is "lcl_" plus the current milliseconds, so it is unique only
                    // while two tips are not built in the same millisecond.
                    customTips.setId("lcl_" + System.currentTimeMillis());

                    // The tip is serialized with Gson and stored only in local storage, with the
                    // logged-in user as sender; other members do not receive it.
                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(new Gson().toJson(customTips).getBytes());
                    V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(
                            v2TIMMessage, groupID, V2TIMManager.getInstance().getLoginUser(),
                            new V2TIMValueCallback<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    // The tip is added to the visible list only when the push
                                    // targets this chat's group; tips for other groups stay in
                                    // local storage only.
                                    if (groupInfo.getId().equals(groupID)) {
                                        try {
                                            presenter.insert(customTips);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onError(int i, String s) {
                                }
                            });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            @Override
            public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
                super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList);
                String mySelfUserID = V2TIMManager.getInstance().getLoginUser();
                // Refreshes the mute state at most once, when the logged-in user is among the
                // changed members; break skips the rest of the list.
                for (V2TIMGroupMemberChangeInfo info : v2TIMGroupMemberChangeInfoList) {
                    if (info.getUserID().equals(mySelfUserID)) {
                        chatFragment.chatView.updateAllMuteStatue();
                        break;
                    }
                }

            }

            @Override
            public  void  onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos){
                super.onGroupInfoChanged(groupID,changeInfos);
                // Every entry refreshes the mute state at least once. For the isAllMuted key it
                // refreshes again only when the new value disagrees with chatView.isMute(),
                // compared case-insensitively. For example, "on" while not muted gives needUpdate
                // true. That entry then ends the loop, so later entries are skipped.
                for (V2TIMGroupChangeInfo info : changeInfos){
                    if (info.getType() == 5){
                        chatFragment.chatView.updateAllMuteStatue();
                    }
                    chatFragment.chatView.updateAllMuteStatue();

                    String key = "isAllMuted"; //全员禁言

                    if (key.equals(info.getKey())){
                        boolean needUpdate = false; //是否需要更新
                        if ("On".equalsIgnoreCase(info.getValue()) && !chatFragment.chatView.isMute()){
                            needUpdate = true;
                        } else if ("Off".equalsIgnoreCase(info.getValue()) && chatFragment.chatView.isMute()) {
                            needUpdate = true;
                        }

                        if (needUpdate){
                            chatFragment.chatView.updateAllMuteStatue();
                        }
                        break;
                    }

                }
            }

            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberKicked(groupID, opUser, memberList);
                // Goes through the static helper, so the title refresh targets the weakly
                // referenced fragment.
                updateTitle();
            }

            @Override
            public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {
                super.onReceiveJoinApplication(groupID, member, opReason);
                // Only logged; the application list itself is refreshed through
                // onReceiveRESTCustomData.
                Log.e("dorian", "TGC 接收到入群申请");
            }

            @Override
            public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser,
                                              List<V2TIMGroupMemberInfo> memberList) {
                super.onRevokeAdministrator(groupID, opUser, memberList);
                // A null memberList is skipped; otherwise the mute state is refreshed once if the
                // logged-in user lost admin rights.
                if (memberList != null) {
                    String userId = V2TIMManager.getInstance().getLoginUser();
                    for (V2TIMGroupMemberInfo info : memberList) {
                        if (userId.equals(info.getUserID())) {
                            chatFragment.chatView.updateAllMuteStatue();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser,
                                             List<V2TIMGroupMemberInfo> memberList) {
                super.onGrantAdministrator(groupID, opUser, memberList);
                // Same as revocation: one refresh when the logged-in user is among the new admins,
                // and nothing for a null list.
                if (memberList != null) {
                    String userId = V2TIMManager.getInstance().getLoginUser();
                    for (V2TIMGroupMemberInfo info : memberList) {
                        if (userId.equals(info.getUserID())) {
                            chatFragment.chatView.updateAllMuteStatue();
                            break;
                        }
                    }
                }
            }
        };
        // Pairs with removeGroupListener in onDestroy.
        V2TIMManager.getInstance().addGroupListener(groupListener);
    }



    /**
     * Each marker helper forwards the id to the chat view only while the weak reference still
     * holds a fragment; exceptions are printed and never reach the caller.
     */
    public static void markEnvelopExpired(String id){
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.markEnvelopExpired(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markEnvelopIsDone(String id){
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.markEnvelopIsDone(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markEnvelopOrTransferIsRead(String id){
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.markEnvelopOrTransferIsRead(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markEnvelopOrTransferReceived(String id){
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.markEnvelopOrTransferReceived(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markEnvelopRefunded(String id){
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.markEnvelopRefunded(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markTransferRefunded(String id){
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.markTransferRefunded(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits 500 ms, then smooth-scrolls to the end; the runnable reads the weak reference again
     * when it runs.
     */
    public static void scrollEnd(){
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TUIGroupChatFragment mF = weakChatFragment.get();
                        mF.chatView.smoothScrollToEnd();
                    }
                }, 500);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendTransfer(int transferId, String receiverId, String transferMoney, String describe) {

    }

    private void sendCarte(ArrayList<String> result) {
        // Looks up full profiles for the chosen IDs; on failure the SDK error code and text are
        // shown in a toast.
        V2TIMManager.getInstance().getUsersInfo(result, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int i, String s) {
                Toast.makeText(TUIGroupChatActivity.this, i + " " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserInfos) {
                // Only the first profile is used; an empty or null result sends nothing.
                if (v2TIMUserInfos != null && v2TIMUserInfos.size() > 0) {
                    V2TIMUserInfo userInfo = v2TIMUserInfos.get(0);
                    Carte carte = new Carte();
                    carte.setUid(userInfo.getUserID());
                    carte.setAvatar(userInfo.getFaceUrl());
                    carte.setName(userInfo.getNickName());
                    // The Carte JSON is the message body, and its display text is passed both as a
                    // string and as bytes in the platform charset.
                    TUIMessageBean carteMsg = ChatMessageBuilder.buildCustomMessage(new Gson().toJson(carte), carte.getDisplay(), carte.getDisplay().getBytes());
                    chatFragment.chatView.sendMessage(carteMsg, false);
                }
            }
        });
    }







    /**
     * Passes null for repeat and leaves its handling to chatView.sendMessage.
     */
    public static void sendMsg(TUIMessageBean v){
        sendMsg(v,null);
    }

    /**
     * Sends through the published fragment with false as the second argument; nothing is sent when
     * no fragment is held.
     */
    public static void sendMsg(TUIMessageBean v, Boolean repeat){
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.sendMessage(v,false,repeat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void sendRedEnvelop(ArrayList<String> result, String pushData) {
        try {
            Envelop e = new Envelop();
            e.setPushData(pushData);
            TUIMessageBean envelopMsg = ChatMessageBuilder.buildCustomMessage(new Gson().toJson(e), e.getDisplay(), e.getDisplay().getBytes());
            TUIBaseChatFragment.chatView.sendMessage(envelopMsg,false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Posts scrollToUnread on the chat view with a 500 ms delay, and only when a fragment is
     * currently published.
     */
    private void sendRedEnvelop() {
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.postDelayed(() -> scrollToUnread(),500);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Asks the published chat view to redraw all messages; it is a no-op without a fragment.
     */
    public static void updateAllMsg() {
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.updateAllMsg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an asynchronous fetch of pending group applications and hands the list to
     * SBTXBus.logApplications; fetch errors are ignored. The chat view refresh below runs
     * immediately and does not wait for that fetch.
     */
    public static void updateApplyList() {
        Log.e("dorian", "activity 刷新数据");
        try {
            V2TIMManager.getGroupManager()
                    .getGroupApplicationList(new V2TIMValueCallback<V2TIMGroupApplicationResult>() {
                        @Override
                        public void onSuccess(V2TIMGroupApplicationResult v2TIMGroupApplicationResult) {
                            SBTXBus.INSTANCE.logApplications(v2TIMGroupApplicationResult.getGroupApplicationList());
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });

            if (weakChatFragment != null && weakChatFragment.get() != null){
                TUIGroupChatFragment mF = weakChatFragment.get();
                mF.chatView.updateApplyList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Delegates to the fragment's own updateTitle; exceptions are printed, not thrown.
     */
    public static void updateTitle(){
        try {
            if (weakChatFragment != null && weakChatFragment.get() != null){
                weakChatFragment.get().updateTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
