/*
 * Handles three clicks on FriendInfoActivity, chosen by the action. Action 0 adds the chat partner
 * to the blacklist or removes them, following a switch. Action 1 opens AddFriendActivity when the
 * user's add settings allow the way they were found. Any other value sends setProhibitGrab for a
 * group id. The payload carries the per-action data (a SwitchMaterial, a V2TIMUserFullInfo or a
 * group id String) and is cast in onClick. The two-argument constructor fixes action 0 for the
 * blacklist switch.
 */
package com.zaldevan.yeyu.newgen.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.zaldevan.yeyu.ExtensionsKt;
import com.zaldevan.yeyu.ui.friends.AddFriendActivity;

import com.zaldevan.yeyu.entities.ReqBlockEnvelop;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;


import app.ui.ImageUtils;

public final class FriendInfoClickListener implements View.OnClickListener {
    public final Object payload;
    public final FriendInfoActivity activity;
    // selects which click handler runs
    public final int action;


    /**
     * Used for actions 1 and above. The payload must be a V2TIMUserFullInfo for action 1, or a
     * String group id for any higher value.
     */
    public FriendInfoClickListener(FriendInfoActivity activity, Serializable payload, int action) {
        this.action = action;
        this.activity = activity;
        this.payload = payload;
    }

    /**
     * Binds the blacklist switch, with the switch itself as payload.
     */
    public FriendInfoClickListener(SwitchMaterial material, FriendInfoActivity activity) {
        this.action = 0;
        this.payload = material;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SwitchMaterial material = (SwitchMaterial) this.payload;
                FriendInfoActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(material, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A switch has already toggled when its click listener runs, so its new state
                // decides the request: checked adds to the blacklist, unchecked removes from it.
                if (material.isChecked()) {
                    // On failure the code and message are shown and the switch flips back.
                    activity.getSbtx().addToBlackList2(CollectionsKt.listOf(activity.getChatId()), (code, desc) -> {
                        ImageUtils.INSTANCE.showToast(activity, code + " " + desc);
                        // Flipping the current state undoes the user's toggle, e.g. a failed block
                        // returns the switch from on to off.
                        material.setChecked(!material.isChecked());
                        return Unit.INSTANCE;
                    });
                } else {
                    activity.getSbtx().removeFromBlackList(CollectionsKt.listOf(activity.getChatId()), (code, desc) -> {
                        ImageUtils.INSTANCE.showToast(activity, code + " " + desc);
                        material.setChecked(!material.isChecked());
                        return Unit.INSTANCE;
                    });
                }
                break;
            }
            case 1: {
                FriendInfoActivity activity = this.activity;
                V2TIMUserFullInfo user = (V2TIMUserFullInfo) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                // Adding is allowed by default, so source 0 and any source other than 1 or 2 skip
                // the settings check.
                boolean allowed = true;
                String setting;
                if (activity.getSource() == 0) {
                    allowed = true;
                } else if (activity.getSource() == 1) {
                    // Source 1 reads the cardAdd custom field and source 2 the codeAdd field. A
                    // missing field counts as On.
                    byte[] raw = (byte[]) user.getCustomInfo().get("cardAdd");
                    if (raw == null) {
                        setting = "On";
                    } else {
                        setting = new String(raw, StandardCharsets.UTF_8);
                    }

                    // The comparison ignores case, so on or ON allow adding, while a stored value
                    // such as Off sets allowed to false.
                    if (!StringsKt.equals("On", setting, true)) {
                        allowed = false;
                    }
                } else if (activity.getSource() == 2) {
                    byte[] raw = (byte[]) user.getCustomInfo().get("codeAdd");
                    if (raw == null) {
                        setting = "On";
                    } else {
                        setting = new String(raw, StandardCharsets.UTF_8);
                    }

                    if (!StringsKt.equals("On", setting, true)) {
                        allowed = false;
                    }
                }

                if (allowed) {
                    String chatId = activity.getChatId();
                    ActivityResultLauncher<Intent> launcher = activity.getLauncher();
                    Intent intent = new Intent(activity, AddFriendActivity.class);
                    // AddFriendActivity receives the chat id and the source. It is started through
                    // the activity's launcher, so its result goes to the callback registered with
                    // that launcher.
                    intent.putExtra("chatId", chatId);
                    intent.putExtra("source", activity.getSource());
                    launcher.launch(intent);
                } else {
                    // The refusal toast joins a fixed prefix, the text for source 1 or 2, and a
                    // fixed suffix.
                    StringBuilder builder = new StringBuilder("不能");
                    String way;
                    switch (activity.getSource()) {
                        case 1:
                            way = "通过名片";
                            break;
                        case 2:
                            way = "通过二维码";
                            break;
                        default:
                            way = "";
                    }

                    ImageUtils.INSTANCE.showToastWithDuration(activity, 0, builder.append(way).append("添加该用户").toString());
                }
                break;
            }
            default: {
                FriendInfoActivity activity = this.activity;
                String groupId = (String) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(groupId, "$groupId");
                // The request (forbid this member from grabbing red envelopes in the group) is
                // given the activity's lifecycle scope, which ties it to the activity's lifetime.
                ExtensionsKt.launchRequest(LifecycleOwnerKt.getLifecycleScope(activity), activity,
                        continuation -> activity.getAccountService().setProhibitGrab(new ReqBlockEnvelop(groupId, activity.getChatId()), continuation),
                        (Boolean ignored, Continuation<? super Unit> continuation) -> Unit.INSTANCE);
            }
        }

    }
}
