/*
 * Click handler shared by AffActivity and EditProfileActivity, with the int type deciding which
 * class the stored activity is cast to. Type 0 treats it as AffActivity and calls onBackPressed().
 * Any other value treats it as EditProfileActivity and requests MANAGE_EXTERNAL_STORAGE through a
 * PermissionDialogLauncher with an EditProfilePermissionCallback.
 */
package profile;

import android.view.View;

import com.zaldevan.yeyu.ui.base.BaseActivity;
import com.zaldevan.yeyu.ui.profile.AffActivity;
import com.zaldevan.yeyu.ui.profile.EditProfileActivity;

import kotlin.jvm.internal.Intrinsics;


import permission.PermissionDialogLauncher;

public final class ProfileClickListener implements View.OnClickListener {
    public ProfileClickListener(BaseActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    public final int type;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // An activity that does not match the type throws ClassCastException here when
                // clicked.
                final AffActivity this$0 = (AffActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                break;
            }
            default: {
                final EditProfileActivity this$02 = (EditProfileActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                final PermissionDialogLauncher launcher = new PermissionDialogLauncher(this$02);
                launcher.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                launcher.request(new EditProfilePermissionCallback(this$02));
                break;
            }
        }
    }
}
