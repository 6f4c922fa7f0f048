/*
 * Decides how to open the customer-service chat from the result of an asynchronous friend check.
 * On success it scans the results, and either opens the chat at once or sends a friend request and
 * opens the chat when that succeeds. Every failure, whether from the check or from the request,
 * shows the SDK's error text as a toast. This happens only while the fragment is still attached.
 */
package profile;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.zaldevan.yeyu.ui.profile.ProfileNewFragment;

import java.util.List;

import app.ui.ImageUtils;

/**
 * Result of checking whether the customer-service account (10000000) is a friend: a friend opens
 * the one-to-one chat with it at once; otherwise it is added as a friend first, then the chat
 * opens.
 */
public final class CheckFriendCallback implements V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
    private static final String SERVICE_ID = "10000000";
    public final ProfileNewFragment fragment;

    public CheckFriendCallback(ProfileNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<V2TIMFriendCheckResult> results) {
        // Any result for SERVICE_ID that has a relation other than NONE counts as friendship. An
        // empty list, or a list without that ID, leads to adding the friend.
        boolean friend = false;
        for (V2TIMFriendCheckResult r : results) {
            if (SERVICE_ID.equals(r.getUserID())
                    && r.getResultType() != V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE) {
                friend = true;
            }
        }
        if (friend) {
            openChat();
            return;
        }
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(SERVICE_ID);
        // 2 is V2TIM_FRIEND_TYPE_BOTH
        application.setAddType(2);
        // The request is asynchronous; the chat opens only from its success callback.
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                openChat();
            }

            @Override
            public void onError(int code, String desc) {
                toast(desc);
            }
        });
    }

    @Override
    public void onError(int code, String desc) {
        // When the check fails, no friend request is sent and no chat opens.
        toast(desc);
    }

    private void openChat() {
        Bundle bundle = new Bundle();
        // These keys are what the "TUIC2CChatActivity" route receives through TUICore.
        bundle.putInt("chatType", 1); // c2cChat
        bundle.putString("chatId", SERVICE_ID);
        bundle.putString("chatName", "官方客服");
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }

    private void toast(String message) {
        // getActivity is null once the fragment is detached; the toast is then dropped rather than
        // crashing.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ImageUtils.INSTANCE.showToast(activity, message);
        }
    }
}
