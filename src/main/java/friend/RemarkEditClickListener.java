/*
 * Opens a text editing page for a friend's remark and wires its result back to the settings
 * screen. A click builds a Bundle with the title, the starting text and the number 20 under the
 * key limit, then starts the text selection page from the app context. The returned text goes to a
 * RemarkResultListener that receives the same friend info, binding and activity this listener
 * holds.
 */
package friend;

import android.os.Bundle;
import android.view.View;

import com.cdzanni.xyhw.R;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.SelectionActivity;
import com.zaldevan.yeyu.databinding.ActivityFriendSettingsBinding;
import com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity;

public final class RemarkEditClickListener implements View.OnClickListener {
    public final UserSettingsActivity activity;
    public final V2TIMFriendInfo info;
    public final ActivityFriendSettingsBinding binding;

    /**
     * The parameters come in the order info, binding, activity, not in field order, and
     * RemarkResultListener's constructor uses the same order.
     */
    public RemarkEditClickListener(V2TIMFriendInfo v2TIMFriendInfo, ActivityFriendSettingsBinding activityFriendSettingsBinding, UserSettingsActivity userSettingsActivity) {
        this.activity = userSettingsActivity;
        this.info = v2TIMFriendInfo;
        this.binding = activityFriendSettingsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserSettingsActivity userSettingsActivity = this.activity;
        V2TIMFriendInfo v2TIMFriendInfo = this.info;
        ActivityFriendSettingsBinding activityFriendSettingsBinding = this.binding;
        Bundle bundle = new Bundle();
        bundle.putString("title", userSettingsActivity.getResources().getString(R.string.profile_remark_edit));
        String friendRemark = v2TIMFriendInfo.getFriendRemark();
        // Without a remark the nickname is offered as the starting text
        bundle.putString("init_content", friendRemark.length() == 0 ? v2TIMFriendInfo.getUserProfile().getNickName() : v2TIMFriendInfo.getFriendRemark());
        bundle.putInt("limit", 20);
        SelectionActivity.startTextSelection(TUIContactService.getAppContext(), bundle, new RemarkResultListener(v2TIMFriendInfo, activityFriendSettingsBinding, userSettingsActivity));
    }
}
