/*
 * Routes one click to a screen-specific action chosen by the integer kind, so one listener class
 * serves the scanner, chat, contacts, circle, login, registration, dialog, friend, group, order,
 * QR, about and captcha screens. Each branch casts target to the type it expects, then toggles
 * state, launches an activity, dismisses a dialog or hands off to a static handler on that type.
 * The kind and target pair is fixed when the listener is built, and onClick reads nothing else
 * except the clicked view, which some branches cast or use for its context. Kinds 0 to 28 each
 * have their own branch, and every other value falls to the change-password screen's password
 * toggle.
 */
package app.click

import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.king.zxing.CaptureFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactAdapter
import com.zaldevan.yeyu.databinding.ActivityChangePasswordBinding
import com.zaldevan.yeyu.databinding.FragmentMessagesCBinding
import com.zaldevan.yeyu.databinding.FragmentRegister2Binding
import com.zaldevan.yeyu.entities.RespMatchList
import com.zaldevan.yeyu.newgen.circle.CircleDetailActivity
import com.zaldevan.yeyu.newgen.circle.CircleDraftActivity
import com.zaldevan.yeyu.newgen.circle.DiscoverFragment
import com.zaldevan.yeyu.ui.ContactAwareFragment
import com.zaldevan.yeyu.ui.account.LoginFragment
import com.zaldevan.yeyu.ui.friendSettings.DeleteFriendConfirmDialog
import com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity
import com.zaldevan.yeyu.ui.friends.FindFriendActivity
import com.zaldevan.yeyu.ui.friends.FriendInfoSettingsActivity
import com.zaldevan.yeyu.ui.friends.OpenFindUsersActivity
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupManagementActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupTransferActivity
import com.zaldevan.yeyu.ui.inbox.MessagesFragment
import com.zaldevan.yeyu.ui.orders.OrdersActivity
import com.zaldevan.yeyu.ui.orders.OrdersMngmntActivity
import com.zaldevan.yeyu.ui.orders.OrdersNavClickListener
import com.zaldevan.yeyu.ui.qr.QRActivity
import com.zaldevan.yeyu.ui.qr.ScanActivity
import com.zaldevan.yeyu.ui.settings.AboutActivity
import com.zaldevan.yeyu.ui.settings.CaptchaActivity
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity
import com.zaldevan.yeyu.ui.support.ReportActivity
import app.dialog.PayPasscodeDialog
import app.dialog.PasswdVerifyDialog
import group.TransferOwnerDialog
import app.friends.ui.FriendRequestItem
import app.oss.transfer.ChatNavigator

// Click listener shared by many screens; kind selects which action runs on target.
class ViewClickDispatcher(
    val target: Any,
    val kind: Int
) : android.view.View.OnClickListener {
    /**
     * A target whose type does not match the branch for kind fails its cast with a
     * ClassCastException when the view is clicked, not when the listener is created.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Toggles the torch and the flashlight button state
                val fragment = target as CaptureFragment
                val cameraScan = fragment.cameraScan
                if (cameraScan != null) {
                    val camera = cameraScan.camera
                    // CameraX reports TorchState.ON as 1, so torchOn is true only while the torch
                    // is lit. The requested state is its inverse: a torch that is off (0) gives
                    // enable = true.
                    val torchOn = camera != null && camera.cameraInfo.torchState.value!! == 1
                    val scan = fragment.cameraScan
                    val enable = !torchOn
                    val currentCamera = scan.camera
                    // The torch is switched only on a camera with a flash unit, but the button
                    // below is still marked selected for the requested state.
                    if (currentCamera != null && currentCamera.cameraInfo.hasFlashUnit()) {
                        currentCamera.cameraControl.enableTorch(enable)
                    }
                    // With no root view, or no view under flashlightId, the button state is left
                    // unchanged.
                    val flashlight = fragment.rootView?.findViewById<View>(fragment.flashlightId)
                    if (flashlight != null) {
                        flashlight.isSelected = enable
                    }
                }
            }
            1 -> ChatView.onMoreButtonClick(target as ChatView, v)
            2 -> ContactAdapter.HeaderHolder.onHeaderClick(target as ContactAdapter.HeaderHolder, v)
            3 -> (target as CircleDetailActivity).finishAfterTransition()
            4 -> {
                // The array acts like a radio group: the clicked view becomes checked and every
                // other entry is unchecked. Tapping the second of three options leaves only that
                // one checked, and a click from a view outside the array unchecks them all.
                val options = target as Array<AppCompatCheckedTextView>
                for (option in options) {
                    option.isChecked = v == option
                }
            }
            5 -> {
                val fragment = target as DiscoverFragment
                fragment.draftLauncher.launch(Intent(fragment.requireContext(), CircleDraftActivity::class.java))
            }
            6 -> {
                val record = target as RespMatchList.Record?
                val context = v!!.context
                // A null record, or null name fields, reach the navigator as empty strings, while
                // the record itself is passed on as it is.
                val imName = record?.imNam ?: ""
                val name = record?.nam ?: ""
                ChatNavigator.checkFriendAndOpenChat(context, record, imName, name)
            }
            7 -> {
                val fragment = target as ContactAwareFragment
                fragment.scanLauncher.launch(Intent(fragment.requireContext(), ScanActivity::class.java))
            }
            8 -> {
                val fragment = target as LoginFragment
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, ReportActivity::class.java))
            }
            9 -> {
                val binding = target as FragmentRegister2Binding
                val toggle = v as CheckedTextView
                // The toggle is flipped first, so the input type follows the new checked state:
                // checked hides the password and unchecked shows it.
                toggle.isChecked = !toggle.isChecked
                // 129: hidden password, 144: visible password
                if (toggle.isChecked) {
                    binding.etPassword.inputType = 129
                } else {
                    binding.etPassword.inputType = 144
                }
                val input = binding.etPassword
                // Puts the cursor after the last character, or at 0 when the text is null.
                input.setSelection(input.text?.length ?: 0)
            }
            10 -> (target as PayPasscodeDialog).dismiss()
            11 -> (target as PasswdVerifyDialog).dismiss()
            12 -> {
                val dialog = target as DeleteFriendConfirmDialog
                // onConfirm runs before dismiss.
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
            13 -> UserSettingsActivity.openReportAbuse(target as UserSettingsActivity)
            14 -> {
                val activity = target as FindFriendActivity
                activity.startActivity(Intent(activity, QRActivity::class.java))
            }
            15 -> {
                // Reports this friend, as the screen's report row does.
                val activity = target as FriendInfoSettingsActivity
                // These extras tell the report screen that the target is a user identified by this
                // activity's chatId.
                activity.startActivity(Intent(activity, ReportAbuseActivity::class.java).apply {
                    putExtra("extra_target_type", "user")
                    putExtra("extra_target_id", activity.chatId)
                })
            }
            16 -> {
                val item = target as FriendRequestItem
                // Rows with status 2 ignore taps; any other status runs the row's own action.
                if (2 != item.status) {
                    item.onClick()
                }
            }
            17 -> {
                val activity = target as OpenFindUsersActivity
                with(activity) { activity.showPasscodeDialog(activity) }
            }
            18 -> (target as ImageViewActivity).finishAfterTransition()
            19 -> (target as TransferOwnerDialog).dismiss()
            // The owner button's own action (the screen sets it per group-info emission).
            20 -> (target as GroupManagementActivity).binding.btnOwner.performClick()
            21 -> (target as GroupTransferActivity).confirmTransfer()
            22 -> MessagesFragment.handleFilteredClick(target as MessagesFragment)
            23 -> {
                val binding = target as FragmentMessagesCBinding
                binding.drawerLayout.openDrawer(binding.leftLayout)
            }
            24 -> (target as OrdersActivity).finish()
            // Opens the order list, as the screen's "more orders" button does.
            25 -> OrdersNavClickListener(target as OrdersMngmntActivity, 0).onClick(v)
            26 -> (target as QRActivity).moreSave()
            27 -> {
                // The logo tap: from the fifth tap on it runs the version action.
                val activity = target as AboutActivity
                // The count is stored on the activity and is not reset here, so taps add up over
                // its lifetime: taps one to four only count, and taps five, six and later each
                // call the handler.
                activity.clickCount++
                if (activity.clickCount > 4) {
                    AboutActivity.handleVersionClick(activity)
                }
            }
            28 -> (target as CaptchaActivity).onBackPressed()
            else -> {
                // Same toggle as kind 9, applied to the change-password screen's passwordField,
                // and reached by any kind not matched above.
                val binding = target as ActivityChangePasswordBinding
                val toggle = v as CheckedTextView
                toggle.isChecked = !toggle.isChecked
                // 129: hidden password, 144: visible password
                if (toggle.isChecked) {
                    binding.passwordField.inputType = 129
                } else {
                    binding.passwordField.inputType = 144
                }
                val input = binding.passwordField
                input.setSelection(input.text?.length ?: 0)
            }
        }
    }
}
