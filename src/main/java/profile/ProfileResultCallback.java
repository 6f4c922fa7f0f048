/*
 * Activity-result callback shared by three owners, with the int type deciding which class the
 * stored Object is cast to. Type 0 treats it as EditProfileActivity. On RESULT_OK with data, it
 * copies the "location" extra into the request user's region and the edit value, then shows it in
 * the region text view. Type 1 (ProfileFragment) and any other value (ProfileRCFragment) watch for
 * RESULT_OK with an "extra_action" of "action_logout". On that result they start AccountActivity
 * from the host activity and finish the host with finishAfterTransition().
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zaldevan.yeyu.ui.account.AccountActivity;
import com.zaldevan.yeyu.ui.profile.EditProfileActivity;
import com.zaldevan.yeyu.ui.profile.ProfileFragment;
import com.zaldevan.yeyu.ui.profile.ProfileRCFragment;

import kotlin.jvm.internal.Intrinsics;


public final class ProfileResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * The owner is held as Object because it may be an activity or a fragment; the wrong kind for
     * the type throws ClassCastException when a result arrives.
     */
    public ProfileResultCallback(Object activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    public final int type;
    public final Object activity;

    @Override
    public final void onActivityResult(ActivityResult it) {
        switch (type) {
            case 0: {
                final EditProfileActivity this$0 = (EditProfileActivity) this.activity;
                final ActivityResult it2 = it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cancelled results and results without data leave the
                // profile unchanged.
                if (it2.getResultCode() == Activity.RESULT_OK) {
                    final Intent data = it2.getData();
                    if (data != null) {
                        this$0.getReqUser().setRegion(data.getStringExtra("location"));
                        this$0.setEditValue(data.getStringExtra("location"));
                        // The text view shows the stored edit value, so the screen and the field
                        // hold the same string; a missing extra gives null to all three.
                        this$0.getBinding().tvRegion.setText(this$0.getEditValue());
                        // Both codes fall back to -1 when the extra is absent.
                        final int provinceCode = data.getIntExtra("provinceCode", -1);
                        final int cityCode = data.getIntExtra("cityCode", -1);
                    }
                }
                break;
            }
            case 1: {
                final String action;
                final ProfileFragment this$2 = (ProfileFragment) this.activity;
                final ActivityResult it4 = it;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                if (it4.getResultCode() == Activity.RESULT_OK) {
                    final Intent data2 = it4.getData();
                    if (data2 != null) {
                        action = data2.getStringExtra("extra_action");
                        if (action != null) {
                            // The hash comparison only narrows the check; equals() makes the real
                            // decision, so a different string with the same hash never triggers
                            // logout.
                            int hashCode = action.hashCode();
                            if (hashCode == 1334725555 && action.equals("action_logout")) {
                                final Context context = this$2.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                                // AccountActivity is started first and the host is finished after,
                                // leaving the account screen in front.
                                context.startActivity(new Intent(context, AccountActivity.class));
                                this$2.requireActivity().finishAfterTransition();
                            }
                        }
                    }
                }
                break;
            }
            default: {
                final String action2;
                // Reached for every type other than 0 and 1, so the owner must then be a
                // ProfileRCFragment; it repeats the logout handling of type 1.
                final ProfileRCFragment this$3 = (ProfileRCFragment) this.activity;
                final ActivityResult it5 = it;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                if (it5.getResultCode() == Activity.RESULT_OK) {
                    final Intent data3 = it5.getData();
                    if (data3 != null) {
                        action2 = data3.getStringExtra("extra_action");
                        if (action2 != null) {
                            int hashCode2 = action2.hashCode();
                            // Any other action, or a missing one, leaves the fragment and its
                            // activity untouched.
                            if (hashCode2 == 1334725555 && action2.equals("action_logout")) {
                                final Context context2 = this$3.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(context2, "requireActivity()");
                                context2.startActivity(new Intent(context2, AccountActivity.class));
                                this$3.requireActivity().finishAfterTransition();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
