/*
 * Routes clicks from four screens through one listener. The int action picks the handler, and the
 * BaseActivity target is cast to the matching activity type. Action 0 confirms and carries out
 * deleting a friend on FriendInfoActivity. Actions 1 and 2 close FriendPageActivity and
 * FriendPageNewActivity. Any other value returns the picked group members from GroupPickActivity.
 * Both fields are final, so one instance always runs the same handler, and pairing an action with
 * the wrong activity type fails with a ClassCastException when the view is clicked.
 */
package com.zaldevan.yeyu.newgen.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener;
import com.zaldevan.yeyu.ExtensionsKt;
import com.zaldevan.yeyu.entities.ReqFriendUpdate;
import com.zaldevan.yeyu.ui.MainActivity;
import com.zaldevan.yeyu.ui.base.BaseActivity;
import com.zaldevan.yeyu.ui.friendSettings.DeleteFriendConfirmDialog;

import java.util.ArrayList;
import java.util.stream.Collectors;

import app.ui.ImageUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishClickListener implements View.OnClickListener {
    /**
     * Activity the handler acts on. Its runtime type must match the action, because each case
     * casts it without checking.
     */
    public final BaseActivity target;
    // selects which click handler runs
    public final int action;

    public ActivityFinishClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FriendInfoActivity activity = (FriendInfoActivity) this.target;
                // Throws if the target is null, before any dialog or request is started.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Deletion waits for confirmation in the dialog. On confirm the friend is deleted,
                // the server record cleared and the screen goes back to MainActivity, as
                // FriendInfoActivity's own delete row does. The local class name serves as the
                // fragment tag.
                DeleteFriendConfirmDialog dialog = new DeleteFriendConfirmDialog(() -> {
                    // Runs only once the dialog is confirmed, so the chat id is read at that
                    // moment, not when the listener was built.
                    String chatId = activity.getChatId();
                    activity.getSbtx().deleteFriends(CollectionsKt.listOf(chatId), () -> {
                        // The updateFriend request is started only from inside the deleteFriends
                        // callback, so the server update always follows the friend deletion. It
                        // runs in the activity's lifecycle scope.
                        ExtensionsKt.launchSafeWith(LifecycleOwnerKt.getLifecycleScope(activity), activity,
                                continuation -> activity.getAccountService().updateFriend(new ReqFriendUpdate(chatId, 0L), (Continuation) continuation),
                                result -> {
                                    ImageUtils.INSTANCE.showToast(activity, "删除成功");
                                    // A conversation listener may not be registered, so the local
                                    // conversation is removed only when one exists. Its id is the
                                    // chat id prefixed with c2c_, e.g. chat id 1001 gives
                                    // c2c_1001.
                                    ConversationEventListener listener = TUIConversationService.getInstance().getConversationEventListener();
                                    if (listener != null) {
                                        listener.deleteConversation("c2c_" + chatId);
                                    }
                                    // MainActivity is started before this screen finishes, so the
                                    // user ends up on the main screen once the deletion completes.
                                    activity.startActivity(new Intent(activity, MainActivity.class));
                                    activity.finishAfterTransition();
                                    return Unit.INSTANCE;
                                });
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                FragmentManager manager = activity.getSupportFragmentManager();
                String tag = activity.getLocalClassName();
                dialog.show(manager, tag);
                break;
            }
            case 1: {
                FriendPageActivity activity = (FriendPageActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closing the screen is the whole handler for actions 1 and 2.
                activity.finish();
                break;
            }
            case 2: {
                FriendPageNewActivity activity = (FriendPageNewActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            // Every action other than 0, 1 and 2 lands here, so any such value needs a
            // GroupPickActivity target.
            default: {
                GroupPickActivity activity = (GroupPickActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                // The selections are copied into new ArrayLists because putStringArrayListExtra
                // takes ArrayList; avatars and names follow the ids one for one.
                intent.putStringArrayListExtra("result", new ArrayList<>(activity.getSelectedIds()));
                // Each selected id is looked up in the avatar map in selection order, so position
                // i of result_avatar belongs to position i of result.
                intent.putStringArrayListExtra("result_avatar", activity.getSelectedIds().stream().map(activity.getAvatarsById()::get).collect(Collectors.toCollection(ArrayList::new)));
                // Names are looked up the same way, e.g. ids [a, b] give [name of a, name of b] in
                // that order.
                intent.putStringArrayListExtra("result_name", activity.getSelectedIds().stream().map(activity.getNamesById()::get).collect(Collectors.toCollection(ArrayList::new)));
                // The caller receives the three lists as a completed
                // pick.
                activity.setResult(Activity.RESULT_OK, intent);
                // setResult has already run, so the caller receives RESULT_OK and the three lists
                // when the picker closes.
                activity.finishAfterTransition();
            }
        }

    }
}
