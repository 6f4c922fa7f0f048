/*
 * Handles clicks from many screens through one listener. The constructor fixes kind, and onClick
 * switches on it, casts target and extra to the types that branch expects, and runs that screen's
 * action. Branches report positions or checked states to callbacks, return a chosen option as an
 * activity result, run a dialog action and then dismiss the dialog, or switch contact tabs. Others
 * send a friend request through V2TIMManager, open an image viewer, request a storage permission,
 * or hand off to companion captcha helpers. No state is shared between clicks; each instance holds
 * only its three final fields.
 */
package app.ui.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendshipManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zaldevan.yeyu.adapter.AccountAdapter;
import com.zaldevan.yeyu.databinding.ActivityAddFriendBinding;
import com.zaldevan.yeyu.databinding.ActivityAffBinding;
import com.zaldevan.yeyu.databinding.ActivityBindAlipayBinding;
import com.zaldevan.yeyu.databinding.ActivityFriendFindBinding;
import com.zaldevan.yeyu.databinding.FragmentContactsBinding;
import com.zaldevan.yeyu.databinding.ItemRedenvelopSelectBinding;
import com.zaldevan.yeyu.entities.RespDiscoverUser;
import com.zaldevan.yeyu.newgen.circle.CircleVisibilityActivity;
import com.zaldevan.yeyu.ui.contacts.ContactsFragment;
import com.zaldevan.yeyu.ui.friends.AddFriendActivity;
import com.zaldevan.yeyu.ui.friends.FindFriendActivity;
import com.zaldevan.yeyu.ui.friends.FriendApplyCallback;
import com.zaldevan.yeyu.ui.friends.FriendRequestActivity;
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity;
import com.zaldevan.yeyu.ui.profile.AffActivity;
import com.zaldevan.yeyu.ui.qr.QRMoreDialog;
import com.zaldevan.yeyu.ui.wallet.BindAlipayActivity;
import com.zaldevan.yeyu.ui.wallet.RechargePayTypeHolder;
import com.zaldevan.yeyu.ui.wallet.WalletPasscodeActivity;

import java.io.File;

import kotlin.collections.ArraysKt;

import app.callback.IntCallback;

import app.dialog.WrongPasscodeDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import permission.PermissionCallback;
import permission.PermissionDialogLauncher;


/**
 * Shared click listener; {@code kind} selects which screen's click handling runs
 * with {@code target} and {@code extra}.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Branch selector: values 0 to 13 each pick one case, and every other value falls to the
     * default wallet captcha branch.
     */
    public final int kind;
    /**
     * Primary object for the branch, such as an adapter, callback, activity or binding; its
     * runtime type must match what the case for kind casts it to, or the click throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Secondary object for the branch, such as a holder, binding, dialog, record or, in the
     * default branch, a String; the same cast rule as target applies.
     */
    public final Object extra;

    /**
     * Unlike the other listeners in this package, kind is the first argument here, not the last.
     */
    public ViewClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // Reports the holder's layout position to the adapter's listener; with no
                    // listener set, the click does nothing.
                    AccountAdapter adapter = (AccountAdapter) this.target;
                    RecyclerView.ViewHolder holder = (AccountAdapter.RespUserHolder) this.extra;
                    IntCallback itemCallback = adapter.listener;
                    if (itemCallback != null) {
                        itemCallback.accept(holder.getLayoutPosition());
                    }
                    return;
                }
            case 1:
                {
                    // Unlike RedEnvelopCheckClickListener, the box is not toggled here, so the
                    // block gets the checked state as it stands when the click arrives.
                    Function1 block = (Function1) this.target;
                    ItemRedenvelopSelectBinding binding = (ItemRedenvelopSelectBinding) this.extra;
                    block.invoke(binding.checkBox.isChecked());
                    return;
                }
            case 2:
                {
                    Activity activity = (CircleVisibilityActivity) this.target;
                    AppCompatCheckedTextView[] options = (AppCompatCheckedTextView[]) this.extra;
                    Intent intent = new Intent();
                    // first checked option, or null when none is checked
                    CheckedTextView checked = null;
                    // Scans in array order and stops at the first checked option; with the second
                    // and third of three checked, checked is the second and the extra below is 1.
                    for (CheckedTextView option : options) {
                        if (option.isChecked()) {
                            checked = option;
                            break;
                        }
                    }
                    // The index of the checked option, or -1 when no option is checked.
                    intent.putExtra("option", ArraysKt.indexOf(options, checked));
                    // Result code 0 is Activity.RESULT_CANCELED; the chosen option travels in the
                    // option extra, and finishAfterTransition closes the screen with its exit
                    // transition.
                    activity.setResult(0, intent);
                    activity.finishAfterTransition();
                    return;
                }
            case 3:
                {
                    Function0<?> positive = (Function0<?>) this.target;
                    Dialog dialog = (WrongPasscodeDialog) this.extra;
                    // The action runs before dismiss, so if it throws, the dialog stays open.
                    positive.invoke();
                    dialog.dismiss();
                    return;
                }
            case 4:
                {
                    FragmentContactsBinding binding = (FragmentContactsBinding) this.target;
                    Fragment fragment = (ContactsFragment) this.extra;
                    // Shows the first tab and hides the second; the tab texts take their colours
                    // from the selected state.
                    binding.tvBt2.setSelected(false);
                    binding.tvBt1.setSelected(true);
                    binding.first.setVisibility(View.VISIBLE);
                    binding.second.setVisibility(View.GONE);
                    return;
                }
            case 5:
                {
                    AddFriendActivity activity = (AddFriendActivity) this.target;
                    ActivityAddFriendBinding binding = (ActivityAddFriendBinding) this.extra;
                    // Both fields are read as strings at click time; the message is always sent as
                    // the add wording, even when empty.
                    String wording = String.valueOf(binding.etMsg.getText());
                    String remark = String.valueOf(binding.etRemark.getText());
                    V2TIMFriendshipManager friendshipManager = V2TIMManager.getFriendshipManager();
                    V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(activity.getChatId());
                    application.setAddType(2);
                    application.setAddWording(wording);
                    // An empty remark field leaves the friend remark unset rather than set to an
                    // empty string.
                    if (remark.length() > 0) {
                        application.setFriendRemark(remark);
                    }
                    String addSource;
                    // Maps the screen's source code to an add-source label: 2 gives QRCODE, and 0
                    // or any value outside 1 to 4 gives ID.
                    switch (activity.getSource()) {
                        case 1:
                            addSource = "CARTE";
                            break;
                        case 2:
                            addSource = "QRCODE";
                            break;
                        case 3:
                            addSource = "TEL";
                            break;
                        case 4:
                            addSource = "GROUP";
                            break;
                        default:
                            addSource = "ID";
                            break;
                    }
                    application.setAddSource(addSource);
                    // The outcome arrives later through FriendApplyCallback, which gets the
                    // activity and the wording.
                    friendshipManager.addFriend(application, new FriendApplyCallback(activity, wording));
                    return;
                }
            case 6:
                {
                    Function1 click = (Function1) this.target;
                    RespDiscoverUser.Record record = (RespDiscoverUser.Record) this.extra;
                    click.invoke(record);
                    return;
                }
            case 7:
                ((FindFriendActivity) this.target).performSearch((ActivityFriendFindBinding) this.extra);
                return;
            case 8:
                {
                    // Shows the applicant's avatar full size.
                    FriendRequestActivity activity = (FriendRequestActivity) this.target;
                    V2TIMFriendApplication application = (V2TIMFriendApplication) this.extra;
                    // The image viewer is started from the activity's own context with the face
                    // URL in the url extra.
                    Intent intent = new Intent(activity, ImageViewActivity.class);
                    intent.putExtra("url", application.getFaceUrl());
                    activity.startActivity(intent);
                    return;
                }
            case 9:
                ImageViewActivity.onFileClick((ImageViewActivity) this.target, (File) this.extra);
                return;
            case 10:
                {
                    AffActivity activity = (AffActivity) this.target;
                    ActivityAffBinding binding = (ActivityAffBinding) this.extra;
                    PermissionDialogLauncher launcher = new PermissionDialogLauncher(activity);
                    // Only this one permission is requested; once granted, the screen saves its
                    // poster.
                    launcher.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                    // The anonymous callback keeps binding, so a later grant clicks the save
                    // button of the screen that started the request.
                    launcher.request(new PermissionCallback() {
                        @Override
                        public void onGranted(java.util.ArrayList<String> permissions, boolean all) {
                            // With the permission held, the screen's own save runs.
                            if (all) {
                                binding.btnSave.performClick();
                            }
                        }

                        @Override
                        public void onDenied(java.util.ArrayList<String> permissions, boolean never) {
                        }
                    });
                    return;
                }
            case 11:
                {
                    Function0<?> save = (Function0<?>) this.target;
                    AppCompatDialog dialog = (QRMoreDialog) this.extra;
                    // As in case 3, the action runs before dismiss, so the dialog stays open if it
                    // throws.
                    save.invoke();
                    dialog.dismiss();
                    return;
                }
            case 12:
                // Here target is the binding and extra the activity, the reverse of most branches;
                // the companion's requestCaptcha function gets them in that order.
                BindAlipayActivity.Companion.getRequestCaptcha().invoke((ActivityBindAlipayBinding) this.target, (BindAlipayActivity) this.extra);
                return;
            case 13:
                {
                    Function1 block = (Function1) this.target;
                    RecyclerView.ViewHolder holder = (RechargePayTypeHolder) this.extra;
                    // The block may be null, in which case the click does nothing; otherwise it
                    // gets the holder's position via getPosition, where case 0 uses
                    // getLayoutPosition.
                    if (block != null) {
                        block.invoke(holder.getPosition());
                    }
                    return;
                }
            default:
                // Every kind not handled above lands here, so target must be a
                // WalletPasscodeActivity and extra a String.
                WalletPasscodeActivity.Companion.requestCaptcha((WalletPasscodeActivity) this.target, (String) this.extra);
                return;
        }
    }
}
