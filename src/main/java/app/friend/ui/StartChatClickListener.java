/*
 * Opens a chat with a friend when the view is tapped, titling it with the friend's remark or, if
 * that is empty, their nickname. All three branches of the mode switch run identical code, so mode
 * does not change what happens. A null friend info makes the tap do nothing.
 */
package app.friend.ui;

import android.view.View;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StartChatClickListener implements View.OnClickListener {
    public final V2TIMFriendInfo info;
    /**
     * Read only by the switch in onClick, where every value leads to the same steps.
     */
    public final int mode;

    public StartChatClickListener(V2TIMFriendInfo v2TIMFriendInfo, int i) {
        this.mode = i;
        this.info = v2TIMFriendInfo;
    }

    @Override
    public final void onClick(View view) {
        String str = null;
        switch (this.mode) {
            case 0:
                V2TIMFriendInfo v2TIMFriendInfo = this.info;
                if (v2TIMFriendInfo != null) {
                    String userID = v2TIMFriendInfo.getUserID();
                    String friendRemark = v2TIMFriendInfo.getFriendRemark();
                    // A null remark throws NullPointerException here instead of falling back to
                    // the nickname.
                    Intrinsics.checkNotNullExpressionValue(friendRemark, "it");
                    // Only a non-empty remark is used; a remark of "" leaves str null, so the
                    // nickname becomes the title.
                    if (friendRemark.length() <= 0 ? false : true) {
                        str = friendRemark;
                    }
                    if (str == null) {
                        str = v2TIMFriendInfo.getUserProfile().getNickName();
                    }
                    // Chat type 1 and an empty final argument are passed the same way in every
                    // branch.
                    ContactUtils.startChatActivity(userID, 1, str, "");
                }
                return;
            // Same steps as mode 0.
            case 1:
                V2TIMFriendInfo v2TIMFriendInfo2 = this.info;
                if (v2TIMFriendInfo2 != null) {
                    String userID2 = v2TIMFriendInfo2.getUserID();
                    String friendRemark2 = v2TIMFriendInfo2.getFriendRemark();
                    Intrinsics.checkNotNullExpressionValue(friendRemark2, "it");
                    if (friendRemark2.length() <= 0 ? false : true) {
                        str = friendRemark2;
                    }
                    if (str == null) {
                        str = v2TIMFriendInfo2.getUserProfile().getNickName();
                    }
                    ContactUtils.startChatActivity(userID2, 1, str, "");
                }
                return;
            // Any mode other than 0 or 1 also runs the same steps.
            default:
                V2TIMFriendInfo v2TIMFriendInfo3 = this.info;
                if (v2TIMFriendInfo3 != null) {
                    String userID3 = v2TIMFriendInfo3.getUserID();
                    String friendRemark3 = v2TIMFriendInfo3.getFriendRemark();
                    Intrinsics.checkNotNullExpressionValue(friendRemark3, "it");
                    if (friendRemark3.length() <= 0 ? false : true) {
                        str = friendRemark3;
                    }
                    if (str == null) {
                        str = v2TIMFriendInfo3.getUserProfile().getNickName();
                    }
                    ContactUtils.startChatActivity(userID3, 1, str, "");
                }
                return;
        }
    }
}
