/*
 * Handles two clicks on the user settings screen, and the constructor used fixes which one. The
 * (activity, user info) constructor sets kind 0 and opens ImageViewActivity with extras that
 * FaceUrlIntentExtra fills in from the user info. The (switch, activity) constructor sets kind 1
 * and, depending on the switch's new state, adds the chat's user to the blacklist or removes it
 * through the activity's repository. Callbacks that receive the switch report the outcome.
 */
package com.zaldevan.yeyu.ui.friendSettings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.zaldevan.yeyu.data.傻逼腾讯;
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this value, to 0 or 1; onClick treats any non-zero value as the
     * switch case.
     */
    public final /* synthetic */ int kind;
    public final UserSettingsActivity activity;
    /**
     * Holds the V2TIMUserFullInfo for kind 0 and the SwitchCompat for kind 1, and is cast back to
     * that type in onClick.
     */
    public final /* synthetic */ Object extra;

    public UserSettingsClickListener(SwitchCompat switchCompat, UserSettingsActivity userSettingsActivity) {
        this.kind = 1;
        this.extra = switchCompat;
        this.activity = userSettingsActivity;
    }

    public UserSettingsClickListener(UserSettingsActivity userSettingsActivity, V2TIMUserFullInfo v2TIMUserFullInfo) {
        this.kind = 0;
        this.activity = userSettingsActivity;
        this.extra = v2TIMUserFullInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context context = this.activity;
                V2TIMUserFullInfo v2TIMUserFullInfo = (V2TIMUserFullInfo) this.extra;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullParameter(v2TIMUserFullInfo, "$user");
                FaceUrlIntentExtra faceUrlIntentExtra = new FaceUrlIntentExtra(v2TIMUserFullInfo);
                Intent intent = new Intent(context, ImageViewActivity.class);
                // The extras have to be on the intent before startActivity, which sends the intent
                // as it stands.
                faceUrlIntentExtra.invoke(intent);
                context.startActivity(intent);
                return;
            default:
                SwitchCompat switchCompat = (SwitchCompat) this.extra;
                UserSettingsActivity userSettingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(switchCompat, "$this_apply");
                Intrinsics.checkNotNullParameter(userSettingsActivity, "this$0");
                // A SwitchCompat toggles before its click listener runs, so isChecked is already
                // the new state. Checked means the user has just turned blocking on.
                if (switchCompat.isChecked()) {
                    傻逼腾讯 imFriendRepository = userSettingsActivity.getSbtx();
                    // The single chat id is wrapped in a one-element list because both repository
                    // calls take a list of user ids.
                    List<String> userIdList = CollectionsKt.listOf(userSettingsActivity.getChatId());
                    // The switch and the activity go to the callback so the result can be shown on
                    // this same switch.
                    // On failure it shows the code and message and flips the switch back.
                    ToastAndToggleFirst toastAndToggleFirst = new ToastAndToggleFirst(switchCompat, userSettingsActivity);
                    imFriendRepository.addToBlackList2(userIdList, toastAndToggleFirst);
                    return;
                }
                傻逼腾讯 imFriendRepository2 = userSettingsActivity.getSbtx();
                List<String> userIdList2 = CollectionsKt.listOf(userSettingsActivity.getChatId());
                // The removal callback gets the same switch and activity, so it can report the
                // result on this switch just as the add path does.
                ToastAndToggleSecond toastAndToggleSecond = new ToastAndToggleSecond(switchCompat, userSettingsActivity);
                imFriendRepository2.removeFromBlackList(userIdList2, toastAndToggleSecond);
                return;
        }
    }
}
