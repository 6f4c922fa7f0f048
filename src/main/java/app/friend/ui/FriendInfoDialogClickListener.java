/*
 * Dialog click listener that passes the clicked item or button code to the friend info activity's
 * muteMember and then dismisses the dialog.
 */
package app.friend.ui;

import android.content.DialogInterface;

import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FriendInfoDialogClickListener implements DialogInterface.OnClickListener {
    public final FriendInfoActivity activity;

    public FriendInfoDialogClickListener(FriendInfoActivity friendInfoActivity) {
        this.activity = friendInfoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FriendInfoActivity friendInfoActivity = this.activity;
        Intrinsics.checkNotNullParameter(friendInfoActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "d");
        // The which value is forwarded unchanged, so what it means depends on how muteMember reads
        // it.
        friendInfoActivity.muteMember(i);
        dialogInterface.dismiss();
    }
}
