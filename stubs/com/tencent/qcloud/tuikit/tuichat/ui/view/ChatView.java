// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.tencent.qcloud.tuikit.tuichat.util.TUIViews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One chat: a title bar (back, title, a "more" button), a join-request banner (groups), the
 * message list (the conversation's history from the IM stand-in, updated when messages arrive or
 * change) and the input bar (text, send, and a "+" button that calls the OnMoreClickListener the
 * app sets). setChatInfo starts it; exitChat stops listening.
 *
 * <p>Local state marks: the mark* methods set the message's localCustomInt (1 read/opened,
 * 2 received, 3 expired (envelope) or returned (transfer), 4 all grabbed, 5 envelope refunded),
 * which the IM stand-in keeps on its stored copy, and redraw the row.
 */
public class ChatView extends LinearLayout {
    private static final String TAG = "ChatView";
    /** How many messages of history are shown. */
    public static final int HISTORY_COUNT = 200;

    /** The input bar's "+" button. */
    public interface OnMoreClickListener {
        void onMoreClick(ChatView chatView, View moreButton);
    }

    /** The title bar's right-hand button (chat settings). */
    public interface OnTitleMoreClickListener {
        void onTitleMoreClick(ChatView chatView, View button);
    }

    private static OnMoreClickListener defaultMoreClickListener;
    private static OnTitleMoreClickListener defaultTitleMoreClickListener;

    private final TextView backButton;
    private final TextView titleText;
    private final TextView titleMoreButton;
    private final TextView applyBanner;
    private final RecyclerView messageList;
    private final CustomLinearLayoutManager layoutManager;
    private final MessageAdapter adapter = new MessageAdapter();
    private final EditText inputText;
    private final Button sendButton;
    private final Button moreButton;

    private ChatInfo chatInfo;
    private boolean mute;
    private int applyCount;
    private OnMoreClickListener moreClickListener;
    private OnTitleMoreClickListener titleMoreClickListener;
    private V2TIMAdvancedMsgListener msgListener;
    private V2TIMGroupListener applyListener;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#EDEDED"));
        int pad = TUIViews.dp(context, 8);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.parseColor("#F7F7F7"));
        titleBar.setPadding(pad, pad, pad, pad);
        backButton = new TextView(context);
        backButton.setText("\u2039");
        backButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        backButton.setPadding(pad, 0, pad * 2, 0);
        backButton.setOnClickListener(v -> {
            Activity a = findActivity(getContext());
            if (a != null) a.finish();
        });
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTextColor(Color.BLACK);
        titleText.setSingleLine(true);
        titleMoreButton = new TextView(context);
        titleMoreButton.setText("\u00B7\u00B7\u00B7");
        titleMoreButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleMoreButton.setPadding(pad * 2, 0, pad, 0);
        titleMoreButton.setOnClickListener(v -> {
            OnTitleMoreClickListener l = titleMoreClickListener != null ? titleMoreClickListener : defaultTitleMoreClickListener;
            if (l != null) l.onTitleMoreClick(this, v);
            else TUIChatLog.w(TAG, "title more clicked, no listener set");
        });
        titleBar.addView(backButton);
        titleBar.addView(titleText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(titleMoreButton);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        applyBanner = new TextView(context);
        applyBanner.setBackgroundColor(Color.parseColor("#FFF4D6"));
        applyBanner.setPadding(pad, pad, pad, pad);
        applyBanner.setVisibility(GONE);
        addView(applyBanner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageList = new RecyclerView(context);
        layoutManager = new CustomLinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        messageList.setItemAnimator(null);
        addView(messageList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // A plain text field with send and "+" buttons only, unlike TUIChat's input view, which
        // also has voice and emoji input and its own more-actions panel.
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.parseColor("#F7F7F7"));
        inputBar.setPadding(pad, pad / 2, pad, pad / 2);
        inputText = new EditText(context);
        inputText.setMaxLines(4);
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendInputText());
        moreButton = new Button(context);
        moreButton.setText("+");
        moreButton.setOnClickListener(v -> onMoreButtonClick(this, v));
        inputBar.addView(inputText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputBar.addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputBar.addView(moreButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A tap on the input bar's "+" button: calls the OnMoreClickListener (own, else the default). */
    public static void onMoreButtonClick(ChatView chatView, View v) {
        OnMoreClickListener l = chatView.moreClickListener != null ? chatView.moreClickListener : defaultMoreClickListener;
        if (l != null) l.onMoreClick(chatView, v);
        else TUIChatLog.w(TAG, "more clicked, no listener set");
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    // ------------------------------------------------------------------ setup

    /** Shows chatInfo's chat: title, history, mute state, join requests; listens for its messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null) return;
        setTitle(chatInfo.getChatName() == null || chatInfo.getChatName().isEmpty() ? chatInfo.getId() : chatInfo.getChatName());
        if (msgListener == null) {
            msgListener = new V2TIMAdvancedMsgListener() {
                @Override
                public void onRecvNewMessage(V2TIMMessage msg) { onNewMessage(msg); }

                @Override
                public void onRecvMessageModified(V2TIMMessage msg) { onMessageModified(msg); }
            };
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        }
        if (applyListener == null && isGroup()) {
            // A join request to this group refreshes the banner, as TUIChat's group presenter does.
            applyListener = new V2TIMGroupListener() {
                @Override
                public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {
                    if (ChatView.this.chatInfo != null && groupID.equals(ChatView.this.chatInfo.getId())) updateApplyList();
                }
            };
            V2TIMManager.getInstance().addGroupListener(applyListener);
        }
        loadMessages();
        updateAllMuteStatue();
        updateApplyList();
    }

    public ChatInfo getChatInfo() { return chatInfo; }

    /** Stops listening for messages and join requests. */
    public void exitChat() {
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            msgListener = null;
        }
        if (applyListener != null) {
            V2TIMManager.getInstance().removeGroupListener(applyListener);
            applyListener = null;
        }
    }

    public boolean isGroup() { return chatInfo != null && TUIChatUtils.isGroupChat(chatInfo.getType()); }

    public void setTitle(String title) { titleText.setText(title == null ? "" : title); }

    public CharSequence getTitle() { return titleText.getText(); }

    public void setOnMoreClickListener(OnMoreClickListener l) { this.moreClickListener = l; }

    public void setOnTitleMoreClickListener(OnTitleMoreClickListener l) { this.titleMoreClickListener = l; }

    /** Used by every ChatView whose own listener is not set. */
    public static void setDefaultOnMoreClickListener(OnMoreClickListener l) { defaultMoreClickListener = l; }

    public static void setDefaultOnTitleMoreClickListener(OnTitleMoreClickListener l) { defaultTitleMoreClickListener = l; }

    public RecyclerView getMessageListView() { return messageList; }

    public MessageAdapter getAdapter() { return adapter; }

    public EditText getInputText() { return inputText; }

    public Button getSendButton() { return sendButton; }

    public Button getMoreButton() { return moreButton; }

    public TextView getApplyBanner() { return applyBanner; }

    // ------------------------------------------------------------------ messages

    /** Reloads the history (newest HISTORY_COUNT messages) and marks the chat read. */
    public void loadMessages() {
        if (chatInfo == null) return;
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<V2TIMMessage> oldestFirst = new ArrayList<>(messages == null ? Collections.<V2TIMMessage>emptyList() : messages);
                Collections.reverse(oldestFirst);
                adapter.setData(ChatMessageParser.parseMessageList(oldestFirst));
                scrollToEnd();
                markRead();
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "load history failed " + code + " " + desc);
            }
        };
        // Fetches one batch of the newest HISTORY_COUNT messages and never pages further, unlike
        // TUIChat, whose message list loads older history page by page as the user scrolls up.
        if (isGroup()) V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null, cb);
        else V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null, cb);
    }

    /** Reloads every message (e.g. after the history was cleared). */
    public void updateAllMsg() { loadMessages(); }

    private void markRead() {
        if (chatInfo == null) return;
        if (isGroup()) V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        else V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }

    private boolean belongsHere(V2TIMMessage msg) {
        if (msg == null || chatInfo == null || chatInfo.getId() == null) return false;
        if (isGroup()) return chatInfo.getId().equals(msg.getGroupID());
        return (msg.getGroupID() == null || msg.getGroupID().isEmpty()) && chatInfo.getId().equals(msg.getUserID());
    }

    private void onNewMessage(V2TIMMessage msg) {
        if (!belongsHere(msg) || adapter.indexOf(msg.getMsgID()) >= 0) return;
        adapter.addMessage(ChatMessageParser.parseMessage(msg));
        scrollToEnd();
        markRead();
    }

    private void onMessageModified(V2TIMMessage msg) {
        if (!belongsHere(msg)) return;
        int i = adapter.indexOf(msg.getMsgID());
        if (i < 0) return;
        TUIMessageBean old = adapter.getItem(i);
        if (old.getV2TIMMessage() != msg) {
            TUIMessageBean fresh = ChatMessageParser.parseMessage(msg);
            if (fresh != null) adapter.getData().set(i, fresh);
        } else {
            old.setV2TIMMessage(msg);
        }
        adapter.notifyItemChanged(i);
    }

    /** Shows bean at the end of the list without sending it (a local tip). */
    public void insertMessage(TUIMessageBean bean) {
        if (bean == null) return;
        adapter.addMessage(bean);
        scrollToEnd();
    }

    public void sendMessage(TUIMessageBean msg, boolean retry) {
        sendMessage(msg, retry, null);
    }

    /**
     * Sends msg's V2TIMMessage into this chat and shows it at once (status sending, then sent or
     * failed). retry: msg is already in the list (a failed message sent again). repeat is accepted
     * and not used.
     */
    public void sendMessage(final TUIMessageBean msg, boolean retry, Boolean repeat) {
        if (msg == null || chatInfo == null) return;
        V2TIMMessage v2 = msg.getV2TIMMessage();
        if (v2 == null) {
            TUIChatLog.e(TAG, "sendMessage: bean without a V2TIMMessage " + msg);
            return;
        }
        if (mute) TUIChatLog.w(TAG, "sendMessage while muted");
        msg.setStatus(TUIMessageBean.MSG_STATUS_SENDING);
        final boolean inList = adapter.getData().contains(msg);
        if (!inList) {
            adapter.addMessage(msg);
            scrollToEnd();
        }
        String receiver = isGroup() ? null : chatInfo.getId();
        String groupId = isGroup() ? chatInfo.getId() : null;
        V2TIMManager.getMessageManager().sendMessage(v2, receiver, groupId, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {}

            @Override
            public void onSuccess(V2TIMMessage sent) {
                msg.setV2TIMMessage(sent);
                msg.setStatus(TUIMessageBean.MSG_STATUS_SEND_SUCCESS);
                adapter.notifyMessageChanged(msg);
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "send failed " + code + " " + desc);
                msg.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                adapter.notifyMessageChanged(msg);
            }
        });
    }

    private void sendInputText() {
        String text = inputText.getText() == null ? "" : inputText.getText().toString().trim();
        if (text.isEmpty()) return;
        inputText.setText("");
        sendMessage(ChatMessageBuilder.buildTextMessage(text), false);
    }

    // ------------------------------------------------------------------ scrolling

    public void scrollToEnd() {
        if (adapter.getItemCount() > 0) messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    public void smoothScrollToEnd() {
        if (adapter.getItemCount() > 0) messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    /** Scrolls to msg when it is in the list, otherwise to the end. */
    public void scrollToUnreadMsgPosition(boolean smooth, TUIMessageBean msg, int unreadCount) {
        int i = msg == null ? -1 : adapter.getData().indexOf(msg);
        if (i < 0) {
            if (smooth) smoothScrollToEnd();
            else scrollToEnd();
        } else if (smooth) {
            messageList.smoothScrollToPosition(i);
        } else {
            messageList.scrollToPosition(i);
        }
    }

    // ------------------------------------------------------------------ local state marks

    public void markEnvelopOrTransferIsRead(String msgId) { setLocalState(msgId, 1, true); }

    public void markEnvelopOrTransferReceived(String msgId) { setLocalState(msgId, 2, false); }

    public void markEnvelopExpired(String msgId) { setLocalState(msgId, 3, false); }

    public void markEnvelopIsDone(String msgId) { setLocalState(msgId, 4, false); }

    public void markEnvelopRefunded(String msgId) { setLocalState(msgId, 5, false); }

    public void markTransferRefunded(String msgId) { setLocalState(msgId, 3, false); }

    /** Sets localCustomInt of the message msgId (in the list, else in the stored history). */
    private void setLocalState(final String msgId, final int value, final boolean onlyIfUnset) {
        if (msgId == null) return;
        int i = adapter.indexOf(msgId);
        if (i >= 0) {
            TUIMessageBean bean = adapter.getItem(i);
            V2TIMMessage m = bean.getV2TIMMessage();
            if (m != null && (!onlyIfUnset || m.getLocalCustomInt() == 0)) {
                m.setLocalCustomInt(value);
                bean.setV2TIMMessage(m);
                adapter.notifyItemChanged(i);
            }
            return;
        }
        if (chatInfo == null) return;
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                if (messages == null) return;
                for (V2TIMMessage m : messages) {
                    if (msgId.equals(m.getMsgID()) && (!onlyIfUnset || m.getLocalCustomInt() == 0)) m.setLocalCustomInt(value);
                }
            }

            @Override
            public void onError(int code, String desc) {}
        };
        if (isGroup()) V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null, cb);
        else V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null, cb);
    }

    // ------------------------------------------------------------------ group state

    /** Whether the user may not speak here (group muted for members, or the user muted). */
    public boolean isMute() { return mute; }

    /** Re-reads the group's mute-all flag and the user's own role and mute time, then enables or disables the input. */
    public void updateAllMuteStatue() {
        if (!isGroup()) {
            applyMute(false, null);
            return;
        }
        final String groupId = chatInfo.getId();
        final String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                final boolean allMuted = results != null && !results.isEmpty() && results.get(0).getGroupInfo() != null
                        && results.get(0).getGroupInfo().isAllMuted();
                V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, Collections.singletonList(me), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupMemberFullInfo> members) {
                        V2TIMGroupMemberFullInfo self = members == null || members.isEmpty() ? null : members.get(0);
                        boolean plainMember = self == null || self.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
                        boolean selfMuted = self != null && self.getMuteUntil() > System.currentTimeMillis() / 1000;
                        if (allMuted && plainMember) applyMute(true, "全员禁言中");
                        else if (selfMuted) applyMute(true, "你已被禁言");
                        else applyMute(false, null);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        applyMute(allMuted, allMuted ? "全员禁言中" : null);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "group info failed " + code + " " + desc);
            }
        });
    }

    private void applyMute(boolean muted, String hint) {
        mute = muted;
        inputText.setEnabled(!muted);
        sendButton.setEnabled(!muted);
        moreButton.setEnabled(!muted);
        inputText.setHint(muted && hint != null ? hint : "");
    }

    /** Number of unhandled join requests for this group shown in the banner by updateApplyList. */
    public int getApplyCount() { return applyCount; }

    /** Re-counts this group's unhandled join requests (visible to owner and admins) and shows or hides the banner. */
    public void updateApplyList() {
        if (!isGroup()) {
            applyCount = 0;
            applyBanner.setVisibility(GONE);
            return;
        }
        final String groupId = chatInfo.getId();
        final String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getGroupManager().getGroupApplicationList(new V2TIMValueCallback<V2TIMGroupApplicationResult>() {
            @Override
            public void onSuccess(V2TIMGroupApplicationResult result) {
                int n = 0;
                if (result != null) {
                    for (V2TIMGroupApplication a : result.getGroupApplicationList()) {
                        if (groupId.equals(a.getGroupID()) && a.getHandleStatus() == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED
                                && (me == null || !me.equals(a.getFromUser()))) n++;
                    }
                }
                applyCount = n;
                applyBanner.setText(n > 0 ? n + " 条入群申请" : "");
                applyBanner.setVisibility(n > 0 ? VISIBLE : GONE);
            }

            @Override
            public void onError(int code, String desc) {}
        });
    }
}
