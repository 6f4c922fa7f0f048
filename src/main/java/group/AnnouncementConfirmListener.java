/*
 * Confirms an announcement typed on the input screen and hands it back to the screen that started
 * it. When the dialog button it is attached to is pressed, the editor's text goes into a result
 * Intent under the key input.result. The result is set to OK, the activity finishes after its
 * transition, and the dialog is dismissed.
 */
package group;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.zaldevan.yeyu.databinding.ActivityInputAnnouncementBinding;
import com.zaldevan.yeyu.ui.groupSettings.InputAnnouncementActivity;

import kotlin.Unit;

public final class AnnouncementConfirmListener implements DialogInterface.OnClickListener {
    public final InputAnnouncementActivity activity;
    public final ActivityInputAnnouncementBinding binding;

    public AnnouncementConfirmListener(InputAnnouncementActivity inputAnnouncementActivity, ActivityInputAnnouncementBinding activityInputAnnouncementBinding) {
        this.activity = inputAnnouncementActivity;
        this.binding = activityInputAnnouncementBinding;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        ActivityInputAnnouncementBinding activityInputAnnouncementBinding = this.binding;
        Intent intent = new Intent();
        // String.valueOf turns a null editor text into the string null rather than throwing.
        intent.putExtra("input.result", String.valueOf(activityInputAnnouncementBinding.etInput.getText()));
        Unit unit = Unit.INSTANCE;
        // The result must be set before finishing, or the caller will
        // not receive it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finishAfterTransition();
        dialogInterface.dismiss();
    }
}
