/*
 * Click handler for EditProfileActivity whose int type chooses one of three actions. Type 0 builds
 * a PermissionDialogLauncher, adds MANAGE_EXTERNAL_STORAGE and hands the outcome to an
 * EditProfilePermissionCallback. Type 1 opens QRActivity directly. Any other value launches
 * TagsActivity through the activity's name launcher, so that screen's result comes back to the
 * launcher's callback rather than being dropped.
 */
package profile;

import android.content.Intent;
import android.view.View;

import com.zaldevan.yeyu.ui.gpInput.TagsActivity;
import com.zaldevan.yeyu.ui.profile.EditProfileActivity;
import com.zaldevan.yeyu.ui.qr.QRActivity;

import kotlin.jvm.internal.Intrinsics;


import permission.PermissionDialogLauncher;

public final class EditProfileClickListener implements View.OnClickListener {
    public EditProfileClickListener(EditProfileActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    public final int type;
    public final EditProfileActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final EditProfileActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final PermissionDialogLauncher launcher = new PermissionDialogLauncher(this$0);
                // The permission is added before request() so that the request covers it.
                launcher.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                launcher.request(new EditProfilePermissionCallback(this$0));
                break;
            }
            case 1: {
                final EditProfileActivity this$2 = this.activity;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                this$2.startActivity(new Intent(this$2, QRActivity.class));
                break;
            }
            default: {
                final EditProfileActivity this$3 = this.activity;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                this$3.getNameLauncher().launch(new Intent(this$3, TagsActivity.class));
                break;
            }
        }
    }
}
