/*
 * Routes one shared click listener to one of many screen actions, picked by the integer kind given
 * at construction and applied to the object passed as target. The single onClick method switches
 * on kind, casts target to the type that branch expects and then starts an activity, fires a
 * launcher, dismisses a dialog, runs a callback or edits views. The kind and target must agree,
 * because a mismatched pair fails the cast only when the click happens. No state is shared between
 * branches beyond the two constructor fields.
 */
package app.click

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.king.zxing.CaptureActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.Carte
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CarteHolder
import com.tencent.qcloud.tuikit.tuicontact.ui.view.FriendProfileLayout
import com.zaldevan.yeyu.databinding.ActivityWalletPasscodeBinding
import com.zaldevan.yeyu.databinding.FragmentLoginNewBinding
import com.zaldevan.yeyu.newgen.circle.CircleDraftActivity
import com.zaldevan.yeyu.newgen.circle.CircleSearchActivity
import com.zaldevan.yeyu.newgen.circle.CircleVisibilityActivity
import com.zaldevan.yeyu.newgen.circle.DiscoverFragment
import com.zaldevan.yeyu.newgen.ContactsActivity
import com.zaldevan.yeyu.ui.ContactAwareFragment
import com.zaldevan.yeyu.ui.chat.wallet.DialogPasscode
import com.zaldevan.yeyu.ui.contacts.ContactsFragmentC
import com.zaldevan.yeyu.ui.contacts.CreateGroupActivity
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupManagementActivity
import com.zaldevan.yeyu.ui.profile.AddressActivity
import com.zaldevan.yeyu.ui.profile.EditProfileActivity
import com.zaldevan.yeyu.ui.qr.QRActivity
import com.zaldevan.yeyu.ui.qr.QRMoreDialog
import com.zaldevan.yeyu.ui.settings.AgreementAlertDialog
import com.zaldevan.yeyu.ui.settings.ChangePasswordActivity
import com.zaldevan.yeyu.ui.settings.SafeActivity
import com.zaldevan.yeyu.ui.support.ReportActivity
import com.zaldevan.yeyu.ui.wallet.CardAddActivity
import com.zaldevan.yeyu.ui.wallet.PaymentDialog
import com.zaldevan.yeyu.ui.wallet.SelectBankCardsActivity
import com.zaldevan.yeyu.ui.wallet.SupportedBanksActivity
import com.zaldevan.yeyu.ui.wallet.TransactionDoneActivity
import com.zaldevan.yeyu.ui.wallet.WithdrawActivity
import app.dialog3.ClearCacheDialog
import app.dialog3.PhoneVerifyDialog
import app.dialog3.UnregisterDialog
import app.base.BaseDialog
import app.ui.ImageUtils
import dialog.ConfirmDialog

// Shared click listener; `kind` selects which action runs on `target`.
class ClickDispatcher(
        val target: Any,
        val kind: Int,
) : View.OnClickListener {

    /**
     * Each branch casts target to its own type, so a wrong target throws ClassCastException on
     * click. The view may be null, but kinds 1, 7 and 23 need it: kind 1 uses !!, and 7 and 23
     * cast it to CheckedTextView.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Kind 0 flips the scanner's torch and mirrors the requested state on the
                // flashlight view; nothing happens when cameraScan is null.
                val activity = target as CaptureActivity
                val cameraScan = activity.cameraScan
                if (cameraScan != null) {
                    val camera = cameraScan.camera
                    // With no camera, torchOn is false, so enable becomes true and only the
                    // flashlight view is marked selected.
                    val torchOn = camera != null && camera.cameraInfo.torchState.value == 1
                    val scan = activity.cameraScan
                    val enable = !torchOn
                    val currentCamera = scan.camera
                    // The torch is switched only when the current camera reports a flash unit.
                    if (currentCamera != null && currentCamera.cameraInfo.hasFlashUnit()) {
                        currentCamera.cameraControl.enableTorch(enable)
                    }
                    val flashlightView = activity.findViewById<View>(activity.flashlightId)
                    if (flashlightView != null) {
                        flashlightView.isSelected = enable
                    }
                }
            }
            1 -> CarteHolder.openCarte(target as Carte, view!!)
            2 -> FriendProfileLayout.onProfileActionClick(view)
            3 -> {
                val activity = target as CircleDraftActivity
                val launcher = activity.activityLauncher
                val intent = Intent(activity, CircleVisibilityActivity::class.java)
                // The draft's current position goes under the key "option", and the result returns
                // through the activity's own launcher.
                intent.putExtra("option", activity.position)
                launcher.launch(intent)
            }
            4 -> {
                val target = target as Array<AppCompatCheckedTextView>
                // This acts like a radio group: only the clicked option ends up checked, and a
                // view outside the array leaves every option unchecked.
                for (option in target) {
                    option.isChecked = view == option
                }
            }
            5 -> {
                val context = (target as DiscoverFragment).requireContext()
                context.startActivity(Intent(context, CircleSearchActivity::class.java))
            }
            6 -> {
                val context = (target as ContactAwareFragment).requireContext()
                context.startActivity(Intent(context, CreateGroupActivity::class.java))
            }
            7 -> {
                val binding = target as FragmentLoginNewBinding
                val toggle = view as CheckedTextView
                // The toggle flips before the branch, so the input type follows the new checked
                // state.
                toggle.isChecked = !toggle.isChecked
                // checked hides the password, unchecked shows it
                if (toggle.isChecked) {
                    binding.etPasswd.inputType = 129
                } else {
                    binding.etPasswd.inputType = 144
                }
                val editText = binding.etPasswd
                val text = editText.text
                // This puts the caret at the end of the text after the input type swap; a null
                // text gives position 0.
                editText.setSelection(text?.length ?: 0)
            }
            8 -> (target as DialogPasscode).dismiss()
            9 -> {
                val context = (target as ContactsFragmentC).requireContext()
                context.startActivity(Intent(context, ContactsActivity::class.java))
            }
            10 -> (target as BaseDialog).dismiss()
            11 -> {
                val dialog = target as ConfirmDialog
                // The confirm callback runs while the dialog is still showing, and the dialog is
                // dismissed after it returns.
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
            12 -> (target as ImageViewActivity).finishAfterTransition()
            13 -> (target as GroupManagementActivity).startGroupAdmins()
            14 -> {
                val activity = target as EditProfileActivity
                // The screen's imagePickLauncher is the one whose callback (ProfileResultCallback 0) takes
                // the picked region back.
                activity.imagePickLauncher.launch(Intent(activity, AddressActivity::class.java))
            }
            15 -> (target as QRActivity).onBackPressed()
            16 -> (target as QRMoreDialog).dismiss()
            17 -> {
                val dialog = target as AgreementAlertDialog
                dialog.dismiss()
                // Unlike kind 11, the dialog is dismissed first, and onAgree runs afterwards.
                dialog.onAgree.invoke()
            }
            18 -> {
                val activity = target as SafeActivity
                activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
            }
            19 -> (target as ReportActivity).backImagePicker.launch(arrayOf("image/*"))
            20 -> {
                val activity = target as CardAddActivity
                activity.startActivity(Intent(activity, SupportedBanksActivity::class.java))
            }
            21 -> {
                val dialog = target as PaymentDialog
                dialog.dismiss()
                // The dialog closes before moreCallback runs, the same order as kind 17.
                dialog.moreCallback.invoke()
            }
            22 -> (target as TransactionDoneActivity).finishAfterTransition()
            23 -> {
                val binding = target as ActivityWalletPasscodeBinding
                val toggle = view as CheckedTextView
                toggle.isChecked = !toggle.isChecked
                // checked hides the passcode, unchecked shows it
                if (toggle.isChecked) {
                    binding.etPasswd.inputType = 129
                } else {
                    binding.etPasswd.inputType = 144
                }
                val editText = binding.etPasswd
                val text = editText.text
                // Same caret handling as kind 7: the caret goes to the end of the passcode text,
                // or 0 when the text is null.
                editText.setSelection(text?.length ?: 0)
            }
            24 -> {
                val activity = target as WithdrawActivity
                val launcher = activity.selectCardLauncher
                val intent = Intent(activity, SelectBankCardsActivity::class.java)
                // The title extra and showAlipay = false configure the card picker, and the chosen
                // card returns through selectCardLauncher.
                intent.putExtra("extra_title", "\u9009\u62e9\u63d0\u73b0\u65b9\u5f0f")
                intent.putExtra("showAlipay", false)
                launcher.launch(intent)
            }
            25 -> (target as ClearCacheDialog).dismiss()
            // The callback gets Unit, and this branch does not dismiss the dialog itself.
            26 -> (target as UnregisterDialog).callback.invoke(Unit)
            else -> {
                // This branch handles kind 27 and any value not listed above, including negatives.
                val dialog = target as PhoneVerifyDialog
                val listener = dialog.presenter
                // When the dialog has no presenter, the click does nothing.
                if (listener != null) {
                    val captcha = dialog.captchaInput.text.toString()
                    // toString never returns null, so this check only catches an empty captcha,
                    // which shows a toast instead of calling accept.
                    if (TextUtils.isEmpty(captcha)) {
                        val message = String.format("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a")
                        // The 0 is passed straight through as the duration argument of the app's
                        // toast helper.
                        ImageUtils.showToastWithDuration(dialog.context, 0, message)
                    } else {
                        listener.accept(captcha)
                    }
                }
            }
        }
    }
}
