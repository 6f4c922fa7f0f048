package com.zaldevan.yeyu.ui.friendSettings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.zaldevan.yeyu.data.傻逼腾讯;
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity;

import app.graphics.ListHelper;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each constructor fixes kind: the user-info constructor sets 0 (open the image viewer) and the
 * switch constructor sets 1 (blacklist toggle). extra holds the matching object.
 */
public final class UserSettingsClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final UserSettingsActivity activity;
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
                // This block fills the intent extras from the user info before the activity
                // starts. It must run before startActivity.
                UserSettingsActivity$onCreate$1$1$1$1$1 userSettingsActivity$onCreate$1$1$1$1$1 = new UserSettingsActivity$onCreate$1$1$1$1$1(v2TIMUserFullInfo);
                Intent intent = new Intent(context, ImageViewActivity.class);
                userSettingsActivity$onCreate$1$1$1$1$1.invoke(intent);
                context.startActivity(intent);
                return;
            default:
                SwitchCompat switchCompat = (SwitchCompat) this.extra;
                UserSettingsActivity userSettingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(switchCompat, "$this_apply");
                Intrinsics.checkNotNullParameter(userSettingsActivity, "this$0");
                // CompoundButton toggles its checked state before the click listener runs. So
                // checked here is the new state: on adds the chat to the blacklist, off removes
                // it.
                if (switchCompat.isChecked()) {
                    傻逼腾讯 imFriendRepository = userSettingsActivity.getSbtx4();
                    // A one-element list built from this chat's id.
                    List userIdList = ListHelper.listOf(userSettingsActivity.getChatId());
                    // The switch and the activity go to the callback so the result can be shown on
                    // this same switch.
                    UserSettingsActivity$onCreate$1$2$3$2$1 userSettingsActivity$onCreate$1$2$3$2$1 = new UserSettingsActivity$onCreate$1$2$3$2$1(switchCompat, userSettingsActivity);
                    // This only asserts the repository getter returned non-null, because the
                    // blacklist call is static and never uses the instance.
                    Objects.requireNonNull(imFriendRepository);
                    傻逼腾讯.addToBlackList2(userIdList, userSettingsActivity$onCreate$1$2$3$2$1);
                    return;
                }
                傻逼腾讯 imFriendRepository2 = userSettingsActivity.getSbtx4();
                List userIdList2 = ListHelper.listOf(userSettingsActivity.getChatId());
                UserSettingsActivity$onCreate$1$2$3$2$2 userSettingsActivity$onCreate$1$2$3$2$2 = new UserSettingsActivity$onCreate$1$2$3$2$2(switchCompat, userSettingsActivity);
                Objects.requireNonNull(imFriendRepository2);
                傻逼腾讯.removeFromBlackList(userIdList2, userSettingsActivity$onCreate$1$2$3$2$2);
                return;
        }
    }
}
