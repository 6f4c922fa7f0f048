/*
 * Handles the text returned by the remark editing page. Non-empty text is sent as the new remark
 * for the user whose ID the activity reports as its chat ID, and the footer shows the nickname
 * followed by the remark. Empty text skips the request and leaves only the nickname in the footer.
 */
package friend;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.SelectionActivity;
import com.zaldevan.yeyu.databinding.ActivityFriendSettingsBinding;
import com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity;


public final class RemarkResultListener implements SelectionActivity.OnResultReturnListener {
    public final UserSettingsActivity activity;
    public final ActivityFriendSettingsBinding binding;
    public final V2TIMFriendInfo info;

    public RemarkResultListener(V2TIMFriendInfo v2TIMFriendInfo, ActivityFriendSettingsBinding activityFriendSettingsBinding, UserSettingsActivity userSettingsActivity) {
        this.activity = userSettingsActivity;
        this.binding = activityFriendSettingsBinding;
        this.info = v2TIMFriendInfo;
    }

    @Override // com.tencent.qcloud.tuikit.tuicontact.ui.pages.SelectionActivity.OnResultReturnListener
    public final void onReturn(Object any) {
        UserSettingsActivity userSettingsActivity = this.activity;
        ActivityFriendSettingsBinding activityFriendSettingsBinding = this.binding;
        V2TIMFriendInfo v2TIMFriendInfo = this.info;
        // The returned object must be non-null, since toString is called on it directly.
        String text = any.toString();
        if (!(text.length() > 0)) {
            text = null;
        }
        if (text != null) {
            String remark = any.toString();
            // A fresh friend info carrying only the user ID and the remark is sent, rather than
            // the captured one.
            V2TIMFriendInfo friendInfo = new V2TIMFriendInfo();
            friendInfo.setUserID(userSettingsActivity.getChatId());
            friendInfo.setFriendRemark(remark);
            V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, new ModifyRemarkCallback(remark, new RemarkUpdateCallback(userSettingsActivity, remark)));
            // The footer is set right away, without waiting for the request to finish; for
            // nickname Ann and remark Boss it reads Ann, a tab, then (Boss).
            activityFriendSettingsBinding.footerText.setText(v2TIMFriendInfo.getUserProfile().getNickName() + "\t(" + any + ")");
        }
        if (text == null) {
            activityFriendSettingsBinding.footerText.setText(v2TIMFriendInfo.getUserProfile().getNickName());
        }
    }
}
