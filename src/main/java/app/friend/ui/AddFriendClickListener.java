/*
 * Handles a tap on an add-friend control by opening the add-friend screen through the host
 * activity's result launcher, or by showing a refusal toast. The action code picks the host type:
 * 0 casts the stored activity to FriendPageActivity, and any other value casts it to
 * FriendPageNewActivity; both branches run the same steps. The host's source value sets the rule:
 * source 0 always opens the screen, 1 checks the user's "cardAdd" custom field, 2 checks
 * "codeAdd", and any other source opens it. The chat id and source travel to the add-friend screen
 * as intent extras.
 */
package app.friend.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.zaldevan.yeyu.newgen.ui.FriendPageActivity;
import com.zaldevan.yeyu.newgen.ui.FriendPageNewActivity;
import com.zaldevan.yeyu.ui.base.BaseActivity;
import com.zaldevan.yeyu.ui.friends.AddFriendActivity;

import java.nio.charset.StandardCharsets;

import app.ui.ImageUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AddFriendClickListener implements View.OnClickListener {
    /**
     * Chooses the cast in onClick, so it must match the real class of activity or a
     * ClassCastException is thrown.
     */
    public final int action;
    public final BaseActivity activity;
    public final String chatId;
    public final V2TIMUserFullInfo user;

    public AddFriendClickListener(BaseActivity baseActivity, String str, V2TIMUserFullInfo v2TIMUserFullInfo, int i) {
        this.action = i;
        this.activity = baseActivity;
        this.chatId = str;
        this.user = v2TIMUserFullInfo;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        switch (this.action) {
            case 0:
                // Throws ClassCastException if action is 0 but activity is not a
                // FriendPageActivity.
                FriendPageActivity friendPageActivity = (FriendPageActivity) this.activity;
                String str = this.chatId;
                V2TIMUserFullInfo v2TIMUserFullInfo = this.user;
                Intrinsics.checkNotNullParameter(friendPageActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$chatId");
                Intrinsics.checkNotNullParameter(v2TIMUserFullInfo, "$user");
                // Source 0 launches at once, without looking at the user's custom fields.
                if (friendPageActivity.getSource() == 0) {
                    ActivityResultLauncher<Intent> activityResultLauncher = friendPageActivity.getActivityLauncher();
                    Intent intent = new Intent(friendPageActivity, AddFriendActivity.class);
                    intent.putExtra("chatId", str);
                    intent.putExtra("source", friendPageActivity.getSource());
                    activityResultLauncher.launch(intent);
                    return;
                }
                if (friendPageActivity.getSource() == 1) {
                    // A missing "cardAdd" entry counts as "On", so adding is blocked only when the
                    // field exists with another value. The comparison ignores case, so "on" also
                    // allows it, while stored bytes spelling "Off" give false and lead to the
                    // toast.
                    byte[] bArr = v2TIMUserFullInfo.getCustomInfo().get("cardAdd");
                    z = StringsKt.equals("On", bArr == null ? "On" : new String(bArr, StandardCharsets.UTF_8), true);
                } else if (friendPageActivity.getSource() == 2) {
                    // Same rule as for source 1, read from the "codeAdd" field instead.
                    byte[] codeBytes = v2TIMUserFullInfo.getCustomInfo().get("codeAdd");
                    z = StringsKt.equals("On", codeBytes == null ? "On" : new String(codeBytes, StandardCharsets.UTF_8), true);
                } else {
                    // Sources other than 0, 1 and 2 are never restricted.
                    z = true;
                }
                // The launch matches the source 0 path, including the same two extras.
                if (z) {
                    ActivityResultLauncher<Intent> activityResultLauncher2 = friendPageActivity.getActivityLauncher();
                    Intent intent2 = new Intent(friendPageActivity, AddFriendActivity.class);
                    intent2.putExtra("chatId", str);
                    intent2.putExtra("source", friendPageActivity.getSource());
                    activityResultLauncher2.launch(intent2);
                    return;
                }
                // Only sources 1 and 2 can reach this point, so the toast always names the card or
                // QR-code route; the empty fallback is never used.
                StringBuilder newBuilder = new StringBuilder("不能");
                int source = friendPageActivity.getSource();
                ImageUtils.INSTANCE.showToastWithDuration(friendPageActivity, 0, newBuilder.append(source != 1 ? source != 2 ? "" : "通过二维码" : "通过名片").append("添加该用户").toString());
                return;
            // Any action other than 0 lands here and needs activity to be a FriendPageNewActivity;
            // the steps mirror case 0.
            default:
                FriendPageNewActivity friendPageNewActivity = (FriendPageNewActivity) this.activity;
                String str2 = this.chatId;
                V2TIMUserFullInfo v2TIMUserFullInfo2 = this.user;
                Intrinsics.checkNotNullParameter(friendPageNewActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$chatId");
                Intrinsics.checkNotNullParameter(v2TIMUserFullInfo2, "$user");
                if (friendPageNewActivity.getSource() == 0) {
                    ActivityResultLauncher<Intent> activityResultLauncher3 = friendPageNewActivity.getActivityLauncher();
                    Intent intent3 = new Intent(friendPageNewActivity, AddFriendActivity.class);
                    intent3.putExtra("chatId", str2);
                    intent3.putExtra("source", friendPageNewActivity.getSource());
                    activityResultLauncher3.launch(intent3);
                    return;
                }
                if (friendPageNewActivity.getSource() == 1) {
                    // A missing entry again counts as "On", compared without regard to case.
                    byte[] bArr2 = v2TIMUserFullInfo2.getCustomInfo().get("cardAdd");
                    z = StringsKt.equals("On", bArr2 == null ? "On" : new String(bArr2, StandardCharsets.UTF_8), true);
                } else if (friendPageNewActivity.getSource() == 2) {
                    byte[] codeBytes2 = v2TIMUserFullInfo2.getCustomInfo().get("codeAdd");
                    z = StringsKt.equals("On", codeBytes2 == null ? "On" : new String(codeBytes2, StandardCharsets.UTF_8), true);
                } else {
                    z = true;
                }
                if (z) {
                    ActivityResultLauncher<Intent> activityResultLauncher4 = friendPageNewActivity.getActivityLauncher();
                    Intent intent4 = new Intent(friendPageNewActivity, AddFriendActivity.class);
                    intent4.putExtra("chatId", str2);
                    intent4.putExtra("source", friendPageNewActivity.getSource());
                    activityResultLauncher4.launch(intent4);
                    return;
                }
                StringBuilder newBuilder2 = new StringBuilder("不能");
                int source2 = friendPageNewActivity.getSource();
                ImageUtils.INSTANCE.showToastWithDuration(friendPageNewActivity, 0, newBuilder2.append(source2 != 1 ? source2 != 2 ? "" : "通过二维码" : "通过名片").append("添加该用户").toString());
                return;
        }
    }
}
