/*
 * Result callback for a screen launched from the friend info activity: when that screen returns
 * RESULT_OK, the friend info activity finishes with its exit transition.
 */
package app.friend.ui;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FriendInfoResultCallback implements ActivityResultCallback {
    public final FriendInfoActivity activity;

    public FriendInfoResultCallback(FriendInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        FriendInfoActivity friendInfoActivity = this.activity;
        // The cast assumes the launcher was registered with a contract that yields an
        // ActivityResult, such as StartActivityForResult.
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(friendInfoActivity, "this$0");
        // A canceled or custom result code skips finishing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            friendInfoActivity.finishAfterTransition();
        }
    }
}
