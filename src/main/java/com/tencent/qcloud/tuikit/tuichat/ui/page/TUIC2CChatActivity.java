/*
 * Hosts a one-to-one chat by placing a TUIC2CChatFragment that carries the ChatInfo into
 * R.id.empty_view. The fragment is also kept in a static weak reference, and every public static
 * helper reaches that fragment's ChatView through chatView(). ChatEntries.attach sets up the "+"
 * and title buttons before the base onCreate runs. Results from the red-envelope and transfer
 * screens return to onActivityResult, where a transfer becomes a custom IM message and is sent.
 * While no fragment is alive, every static helper does nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cdzanni.xyhw.R;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.Transfer;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.lang.ref.WeakReference;

/**
 * One-to-one chat screen. It hosts a TUIC2CChatFragment and exposes static helpers that act on
 * the one-to-one chat fragment created last (send a message, mark an envelope or transfer bubble).
 * The input bar's "+" opens SendRedEnvelopActivity / TransferActivity; their results come back to
 * onActivityResult.
 */
public class TUIC2CChatActivity extends TUIBaseChatActivity {
    private static final String TAG = "TUIC2CChatActivity";
    /**
     * Taken from ChatEntries, so the codes that showMore starts screens with are the same codes
     * matched in onActivityResult.
     */
    private static final int REQUEST_CODE_RED_ENVELOP = ChatEntries.REQUEST_CODE_RED_ENVELOP;
    private static final int REQUEST_CODE_TRANSFER = ChatEntries.REQUEST_CODE_TRANSFER;
    /**
     * Weak, so the static helpers never keep a fragment alive. Each initChat overwrites it.
     */
    private static WeakReference<TUIC2CChatFragment> weakChatFragment;
    private TUIC2CChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, so the callback is in place before the base class can
        // add or restore any chat fragment.
        ChatEntries.attach(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "init chat " + chatInfo);
        // A group ChatInfo is only logged and shown as a toast; the method still builds the
        // fragment below.
        if (TUIChatUtils.isGroupChat(chatInfo.getType())) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
        }
        chatFragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.empty_view, chatFragment);
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, but the change may then be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        // Overwrites any earlier fragment, so the static helpers act on the fragment created most
        // recently.
        weakChatFragment = new WeakReference<>(chatFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, and a request code not listed falls through
        // the switch untouched.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_RED_ENVELOP:
                // The envelope message itself comes from the server through IM.
                scrollEnd();
                break;
            case REQUEST_CODE_TRANSFER:
                // A transfer result without data sends nothing; if transferId is absent it becomes
                // 0.
                if (data == null) break;
                sendTransfer(data.getIntExtra("transferId", 0), data.getStringExtra("receiverId"),
                        data.getStringExtra("money"), data.getStringExtra("describe"));
                break;
        }
    }

    @Override
    public void onDestroy() {
        chatFragment = null;
        super.onDestroy();
    }

    private void sendTransfer(int transferId, String receiverId, String transferMoney, String describe) {
        Transfer transfer = new Transfer();
        transfer.setTransferId(transferId);
        // Gson leaves out null fields by default, so replacing null with "" keeps these keys in
        // the JSON.
        transfer.setReceiverId(receiverId == null ? "" : receiverId);
        transfer.setSenderId(String.valueOf(V2TIMManager.getInstance().getLoginUser()));
        transfer.setMoney(transferMoney == null ? "" : transferMoney);
        transfer.setDescribe(describe == null ? "" : describe);
        // The transfer's Gson JSON is the payload. Its display text is passed twice: once as text,
        // once as bytes in the platform default charset.
        TUIMessageBean msg = ChatMessageBuilder.buildCustomMessage(new Gson().toJson(transfer), transfer.getDisplay(), transfer.getDisplay().getBytes());
        // Goes through the static sendMsg, so the message reaches the fragment that
        // weakChatFragment points to, not necessarily this activity's chatFragment.
        sendMsg(msg);
    }

    /** The ChatView of the latest one-to-one chat fragment, or null. */
    private static ChatView chatView() {
        TUIC2CChatFragment f = weakChatFragment == null ? null : weakChatFragment.get();
        return f == null ? null : f.getFragmentChatView();
    }

    public static void sendMsg(TUIMessageBean v) {
        sendMsg(v, null);
    }

    /**
     * A null repeat is passed on unchanged. Any exception from sendMessage is printed and
     * swallowed, so callers never learn whether the send failed.
     */
    public static void sendMsg(TUIMessageBean v, Boolean repeat) {
        try {
            ChatView chatView = chatView();
            if (chatView != null) chatView.sendMessage(v, false, repeat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each mark helper passes the message id to the ChatView method of the same name, or does
     * nothing when no fragment is alive.
     */
    public static void markEnvelopExpired(String id) {
        ChatView chatView = chatView();
        if (chatView != null) chatView.markEnvelopExpired(id);
    }

    public static void markEnvelopIsDone(String id) {
        ChatView chatView = chatView();
        if (chatView != null) chatView.markEnvelopIsDone(id);
    }

    public static void markEnvelopOrTransferIsRead(String id) {
        ChatView chatView = chatView();
        if (chatView != null) chatView.markEnvelopOrTransferIsRead(id);
    }

    public static void markEnvelopOrTransferReceived(String id) {
        ChatView chatView = chatView();
        if (chatView != null) chatView.markEnvelopOrTransferReceived(id);
    }

    public static void markEnvelopRefunded(String id) {
        ChatView chatView = chatView();
        if (chatView != null) chatView.markEnvelopRefunded(id);
    }

    public static void markTransferRefunded(String id) {
        ChatView chatView = chatView();
        if (chatView != null) chatView.markTransferRefunded(id);
    }

    /** Scrolls the chat to its end 500 ms later. */
    public static void scrollEnd() {
        final ChatView chatView = chatView();
        // The Runnable runs on the view's thread after 500 ms and keeps the ChatView reachable
        // until then.
        if (chatView != null) chatView.postDelayed(chatView::smoothScrollToEnd, 500);
    }

    public static void updateAllMsg() {
        ChatView chatView = chatView();
        if (chatView != null) chatView.updateAllMsg();
    }
}
