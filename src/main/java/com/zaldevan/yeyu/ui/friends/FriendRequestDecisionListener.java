/*
 * Serves two unrelated buttons chosen by kind. Kind 0 refuses a friend application through the IM
 * SDK friendship manager, with a FriendOperationCallbackV2 lambda that updates the buttons and
 * sets RESULT_OK with a userID. Any other kind is the OK button of a ConfirmDialog with a text
 * field. It passes the typed text to an optional Function1, runs the OK pair's action, then
 * dismisses the dialog.
 */
package com.zaldevan.yeyu.ui.friends;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zaldevan.yeyu.databinding.ActivityFriendRequestBinding;
import com.zaldevan.yeyu.databinding.DialogBiBinding;

import java.io.Serializable;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import dialog.ConfirmDialog;

import app.friends.ui.FriendOperationCallbackV2;

public final class FriendRequestDecisionListener implements View.OnClickListener {
    /**
     * Only 0 selects the refuse path; any other value selects the dialog-confirm path.
     */
    public final /* synthetic */ int kind;
    /**
     * Each field's type depends on kind. For kind 0: target is the activity, extra the request,
     * payload an optional replacement application and holder the layout binding. For other kinds:
     * target is a possibly null Function1, extra the dialog binding, payload the OK Pair and
     * holder the ConfirmDialog.
     */
    public final /* synthetic */ Object extra;
    public final /* synthetic */ Serializable payload;
    public final /* synthetic */ Object holder;
    public final /* synthetic */ Object target;

    public /* synthetic */ FriendRequestDecisionListener(Object obj, Object obj2, Serializable serializable, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
        this.payload = serializable;
        this.holder = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FriendRequestActivity friendRequestActivity = (FriendRequestActivity) this.target;
                V2TIMFriendApplication v2TIMFriendApplication = (V2TIMFriendApplication) this.extra;
                // Not null-checked, since a null payload simply falls back to the request when the
                // result id is chosen.
                V2TIMFriendApplication v2TIMFriendApplication2 = (V2TIMFriendApplication) this.payload;
                ActivityFriendRequestBinding activityFriendRequestBinding = (ActivityFriendRequestBinding) this.holder;
                Intrinsics.checkNotNullParameter(friendRequestActivity, "this$0");
                Intrinsics.checkNotNullParameter(v2TIMFriendApplication, "$req");
                Intrinsics.checkNotNullParameter(activityFriendRequestBinding, "$this_apply");
                V2TIMManager.getFriendshipManager().refuseFriendApplication(v2TIMFriendApplication, new FriendOperationCallbackV2(() -> {
                    // Once refused, the accept button goes and the refuse button shows the
                    // outcome; the caller gets the handled userID under "id".
                    activityFriendRequestBinding.acceptButton.setVisibility(View.GONE);
                    activityFriendRequestBinding.btnRefuse.setText("已拒绝");
                    Intent intent = new Intent();
                    // With the payload null, the id returned under "id" is the refused request's
                    // own userID.
                    intent.putExtra("id", (v2TIMFriendApplication2 != null ? v2TIMFriendApplication2 : v2TIMFriendApplication).getUserID());
                    friendRequestActivity.setResult(Activity.RESULT_OK, intent);
                    return Unit.INSTANCE;
                }, friendRequestActivity));
                return;
            default:
                Function1 function1 = (Function1) this.target;
                DialogBiBinding dialogBiBinding = (DialogBiBinding) this.extra;
                Pair pair = (Pair) this.payload;
                ConfirmDialog confirmDialog = (ConfirmDialog) this.holder;
                Intrinsics.checkNotNullParameter(dialogBiBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(pair, "$ok");
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // With no text handler, the field is not read and only the OK action and the
                // dismissal run.
                if (function1 != null) {
                    function1.invoke(String.valueOf(dialogBiBinding.inputField.getText()));
                }
                ((Function0) pair.getSecond()).invoke();
                // Dismissal comes last, so if either callback throws, the dialog stays open.
                confirmDialog.dismiss();
                return;
        }
    }
}
