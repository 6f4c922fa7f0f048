/*
 * One click listener class serves two screens, chosen by variant. Variant 0 treats the activity as
 * a ReportActivity and opens its held image picker for any image type. Any other variant treats it
 * as a SupportActivity and asks the IM SDK friendship manager to check a fixed user, then hands
 * the result to FriendCheckCallback.
 */
package app.report.ui;

import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zaldevan.yeyu.ui.base.BaseActivity;
import com.zaldevan.yeyu.ui.support.ReportActivity;
import com.zaldevan.yeyu.ui.support.SupportActivity;

import app.graphics.ListHelper;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ReportOrSupportClickListener implements View.OnClickListener {
    public final /* synthetic */ int variant;
    public final /* synthetic */ BaseActivity activity;

    public /* synthetic */ ReportOrSupportClickListener(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.activity = baseActivity;
    }

    @Override    // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if variant 0 is paired with an activity that
                // is not a ReportActivity; the default branch has the same rule for
                // SupportActivity.
                ReportActivity this$0 = (ReportActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.heldImagePicker.launch(new String[]{"image/*"});
                return;
            default:
                SupportActivity this$02 = (SupportActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                V2TIMManager.getFriendshipManager()
                        .checkFriend(ListHelper.getUserId("66668888"), 2,
                        (V2TIMValueCallback) new FriendCheckCallback(this$02));
                return;
        }
    }
}
