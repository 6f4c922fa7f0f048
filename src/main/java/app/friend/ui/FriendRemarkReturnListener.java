/*
 * Takes the remark returned by a selection screen, saves it as the friend's remark through the IM
 * friendship manager, and updates the name label. A non-empty result sends a setFriendInfo request
 * and shows the nickname with the remark at once, without waiting for the callback. An empty
 * result only shows the nickname.
 */
package app.friend.ui;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.SelectionActivity;
import com.zaldevan.yeyu.databinding.ActivityFriendInfoBinding;
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class FriendRemarkReturnListener implements SelectionActivity.OnResultReturnListener {
    public final FriendInfoActivity activity;
    public final ActivityFriendInfoBinding binding;
    public final V2TIMFriendInfo info;

    public FriendRemarkReturnListener(FriendInfoActivity friendInfoActivity, ActivityFriendInfoBinding activityFriendInfoBinding, V2TIMFriendInfo v2TIMFriendInfo) {
        this.activity = friendInfoActivity;
        this.binding = activityFriendInfoBinding;
        this.info = v2TIMFriendInfo;
    }

    @Override
    public final void onReturn(Object obj) {
        FriendInfoActivity friendInfoActivity = this.activity;
        ActivityFriendInfoBinding activityFriendInfoBinding = this.binding;
        V2TIMFriendInfo v2TIMFriendInfo = this.info;
        Intrinsics.checkNotNullParameter(friendInfoActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityFriendInfoBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(v2TIMFriendInfo, "$info");
        // The emptiness test runs on the string form of obj; a null obj would throw here.
        String obj2 = obj.toString();
        boolean z = false;
        if (obj2.length() > 0) {
            z = true;
        }
        if (!z) {
            obj2 = null;
        }
        // Used as a flag: it stays null only when the remark was empty, and that selects the
        // nickname-only label below.
        Unit unit = null;
        if (obj2 != null) {
            String obj3 = obj.toString();
            String str = friendInfoActivity.getChatId();
            FriendRemarkCallback friendRemarkCallback = new FriendRemarkCallback(friendInfoActivity, obj3);
            // The request object carries only the user id and the new remark.
            V2TIMFriendInfo v2TIMFriendInfo2 = new V2TIMFriendInfo();
            v2TIMFriendInfo2.setUserID(str);
            v2TIMFriendInfo2.setFriendRemark(obj3);
            V2TIMManager.getFriendshipManager().setFriendInfo(v2TIMFriendInfo2, new ModifyRemarkCallback(obj3, friendRemarkCallback));
            // The label is written before the server answers. A tab separates the two parts, so
            // nickname Amy with remark work shows "Amy\t(work)".
            activityFriendInfoBinding.text4.setText(v2TIMFriendInfo.getUserProfile().getNickName() + "\t(" + obj + ')');
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            activityFriendInfoBinding.text4.setText(v2TIMFriendInfo.getUserProfile().getNickName());
        }
    }
}
