/*
 * Handles clicks for many screens through one View.OnClickListener. The kind number picks the
 * action, and target and extra carry the objects that action needs, such as a screen, its view
 * binding, a dialog or a callback. onClick casts both to the types its branch expects, so a caller
 * must pair each kind with matching objects or the cast throws. Some branches only change views,
 * while others pass the work to the screen or dialog. Where a callback and a dialog come together,
 * the callback runs before the dismiss. inputOk and dismissEntered are helpers for two of the
 * kinds.
 */
package app.ui.adapters

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import app.ui.ImageUtils
import com.google.android.material.checkbox.MaterialCheckBox
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.zaldevan.yeyu.databinding.ActivityChangePasswordBinding
import com.zaldevan.yeyu.databinding.ActivityInputAnnouncementBinding
import com.zaldevan.yeyu.databinding.ActivityRedEnvelopBinding
import com.zaldevan.yeyu.databinding.ActivityReportAbuseBinding
import com.zaldevan.yeyu.databinding.FragmentAuthorizeIdBinding
import com.zaldevan.yeyu.databinding.FragmentContactsBinding
import com.zaldevan.yeyu.databinding.FragmentContactsCBinding
import com.zaldevan.yeyu.databinding.FragmentPrivacyNewLayoutBinding
import com.zaldevan.yeyu.databinding.ItemRedenvelopSelectBinding
import com.zaldevan.yeyu.entities.ReqUser
import com.zaldevan.yeyu.ui.authorize.AuthorizeIDFragment
import com.zaldevan.yeyu.ui.chat.redEnvelop.SendRedEnvelopActivity
import com.zaldevan.yeyu.ui.chat.wallet.DialogPasscode
import com.zaldevan.yeyu.ui.contacts.ContactsFragment
import com.zaldevan.yeyu.ui.contacts.ContactsFragmentC
import com.zaldevan.yeyu.ui.friends.JoinGroupVerifyActivity
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity
import com.zaldevan.yeyu.ui.groupSettings.InputAnnouncementActivity
import com.zaldevan.yeyu.ui.qr.QRMoreDialog
import com.zaldevan.yeyu.ui.settings.ChangePasswordActivity
import com.zaldevan.yeyu.ui.settings.PrivacyFragmentNew
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity
import kotlin.jvm.internal.Ref
import app.dialog.WrongPasscodeDialog
import app.dialog3.ClearCacheDialog
import group.DialogDismissListener
import group.AnnouncementConfirmListener
import group.TransferOwnerDialog

/**
 * 通用点击处理器：按 kind 分派到各界面的点击处理，
 * target 与 extra 为对应处理所需的对象。
 */
class ClickHandler(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            K_ID_REQUIRED -> {
                val frag = target as AuthorizeIDFragment
                val b = extra as FragmentAuthorizeIdBinding
                frag.getCertifyId(b)
            }
            K_RED_ENVELOP_SUBMIT -> {
                val b = target as ActivityRedEnvelopBinding
                val ctx = extra as SendRedEnvelopActivity
                // The screen's send button: money (and, outside exclusive envelopes, a count) must
                // be filled in, then the passcode dialog sends the envelope.
                if (b.etMoney.text.isNullOrEmpty()) {
                    ImageUtils.showToastWithDuration(ctx, 0, "请输入发送的红包金额")
                    return
                }
                // A hidden tab row, or tab position 2, skips the count check, so count may go out
                // as an empty string. For example, visible tabs on position 0 with an empty count
                // field stop here, while position 2 goes on.
                if (b.tabMode.isVisible && b.tabMode.selectedTabPosition != 2 && b.etAmount.text.isNullOrEmpty()) {
                    ImageUtils.showToastWithDuration(ctx, 0, "请输入发送的红包数量")
                    return
                }
                // The text is non-empty here but may still fail to parse. For example, "." gives
                // null and shows the same amount prompt, while "12.5" gives 12.5.
                val money = b.etMoney.text.toString().toDoubleOrNull()
                if (money == null) {
                    ImageUtils.showToastWithDuration(ctx, 0, "请输入发送的红包金额")
                    return
                }
                val note = b.etNote.text.toString()
                val count = b.etAmount.text.toString()
                // The dialog title follows the tab: positions 1 and 2 have their own titles, and
                // any other position, 0 included, falls to the else title. A hidden tab row gives
                // the last title.
                val title = if (b.tabMode.isVisible) {
                    when (b.tabMode.selectedTabPosition) {
                        1 -> "普通红包"
                        2 -> "指定红包"
                        else -> "随机红包"
                    }
                } else {
                    "个人红包"
                }
                // The envelope is sent only from the dialog's callback. That callback passes its
                // value as the second argument of sendRedEnvelop, along with the parsed money, the
                // note and the raw count text. The dialog itself shows the amount from
                // ctx.getTotalAmount().
                DialogPasscode(ctx, title, ctx.getTotalAmount()) {
                    ctx.sendRedEnvelop(money, it, note, count)
                }.show()
            }
            K_PASS_CODE_DISMISS -> {
                // A null listener is allowed here. The dialog is dismissed either way, after the
                // listener has run.
                val listener = target as (() -> Unit)?
                val dialog = extra as WrongPasscodeDialog
                listener?.invoke()
                dialog.dismiss()
            }
            K_CONTACT_F1 -> {
                val binding = target as FragmentContactsBinding
                val f = extra as ContactsFragment
                // The first tab is marked selected (its colour follows the selected state) and its
                // list shown, as the screen's own tab click does.
                binding.tvBt2.isSelected = false
                binding.tvBt1.isSelected = true
                binding.second.visibility = View.GONE
                binding.first.visibility = View.VISIBLE
            }
            K_CONTACT_S -> {
                val b = target as FragmentContactsCBinding
                val f = extra as ContactsFragmentC
                // The second tab (groups) is marked selected and its page shown.
                b.tvBt2.isSelected = true
                b.layoutInnerLl.visibility = View.VISIBLE
                b.tvBt1.isSelected = false
                b.fragmentSecondTab.visibility = View.VISIBLE
                b.layoutListRl.visibility = View.GONE
            }
            K_JOIN_VERIF_FIRST -> {
                val a = target as JoinGroupVerifyActivity
                JoinGroupVerifyActivity.openImage(extra as V2TIMGroupApplication, a)
            }
            K_IMG_VIEW_CLOSE -> ImageViewActivity.close(target as ImageViewActivity, extra as String)
            K_DISMISS_DLG -> {
                // Unlike the passcode case, this cast does not accept null, so target must hold a
                // function. It runs before the transfer dialog is dismissed.
                val listener = target as (() -> Unit)
                listener()
                (extra as TransferOwnerDialog).dismiss()
            }
            K_TRANSFER_INPUT_SUBMIT ->
                inputOk(
                    target as InputAnnouncementActivity,
                    extra as ActivityInputAnnouncementBinding,
                )
            K_BTN_ENABLED_TO_DISMISS ->
                dismissEntered(
                    target as (() -> Unit),
                    extra as QRMoreDialog,
                )
            K_CHANGE_PASS_VERIFY ->
                ChangePasswordActivity.requestCaptcha(
                    target as ActivityChangePasswordBinding,
                    extra as ChangePasswordActivity,
                )
            K_PRIVACY_MENTION -> {
                val frag = target as PrivacyFragmentNew
                val b = extra as FragmentPrivacyNewLayoutBinding
                // While the fragment is still initializing the tap does nothing, and the switch
                // state is not sent.
                if (!frag.initializing) {
                    // Only the ninth ReqUser argument (idSearch) is set: 1 when the second switch is
                    // checked, 0 otherwise. All other fields are null.
                    frag.set(
                        ReqUser(
                            null, null, null, null, null, null, null, null,
                            if (b.switch2.isChecked) 1 else 0,
                            null, null, null, null, null,
                        ),
                        null,
                    )
                }
            }
            K_REPORT_SUBMIT -> {
                // The binding is the screen's own; the screen's submit reads it.
                target as ActivityReportAbuseBinding
                (extra as ReportAbuseActivity).submitReport()
            }
            // Kinds 0 and 1 both pass a checked state to a Boolean callback. They differ only in
            // whether extra is a row binding holding the box or the box itself. The state is read
            // at the moment the click is handled.
            K_BG_ITEM -> {
                val block = target as ((Boolean) -> Unit)
                val b = extra as ItemRedenvelopSelectBinding
                block(b.checkBox.isChecked)
            }
            K_RED_SELECT_CHECK -> {
                val action = target as ((Boolean) -> Unit)
                val cb = extra as MaterialCheckBox
                action(cb.isChecked)
            }
            else -> {
                // Every kind without its own branch lands here, including values outside 0 to 14.
                // Such a kind must come with a ClearCacheDialog and a Ref.ObjectRef.
                val g = target as ClearCacheDialog
                val mc = extra as Ref.ObjectRef<*>
                // The ref's element may be null, and then onClick receives a null View. The order
                // is listener, then the dialog's callback, then dismiss.
                g.listener?.onClick(mc.element as View?)
                g.callback(Unit)
                g.dismiss()
            }
        }
    }

    // 带有 input.ok 提示时弹出确认框，否则直接设置输入结果并结束页面
    private fun inputOk(activity: InputAnnouncementActivity, binding: ActivityInputAnnouncementBinding) {
        // The launching intent's "input.ok" extra, if present, is the confirmation message. The
        // positive button hands the activity and binding to AnnouncementConfirmListener, and this
        // method does nothing more in that case.
        val stringExtra = activity.intent.getStringExtra("input.ok")
        val dialog = if (stringExtra != null) {
            AlertDialog.Builder(activity)
                .setMessage(stringExtra)
                .setNegativeButton(android.R.string.cancel, DialogDismissListener(2))
                .setPositiveButton(android.R.string.ok, AnnouncementConfirmListener(activity, binding))
                .show()
        } else {
            null
        }
        // AlertDialog.Builder.show() returns the shown dialog, so dialog is null only when there
        // was no message. Only then is the input text returned at once under "input.result" with
        // RESULT_OK before the screen finishes.
        if (dialog == null) {
            val intent = Intent()
            intent.putExtra("input.result", binding.etInput.text.toString())
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finishAfterTransition()
        }
    }

    /**
     * send runs before the dialog is dismissed, the same order the other callback-and-dialog kinds
     * use.
     */
    private fun dismissEntered(send: () -> Unit, dialog: QRMoreDialog) {
        send()
        dialog.dismiss()
    }

    /**
     * These names are private, so code outside this class passes the bare numbers. onClick matches
     * them, and kinds 0 and 1 differ only in the type extra is cast to.
     */
    companion object {
        private const val K_BG_ITEM = 0
        private const val K_RED_SELECT_CHECK = 1
        private const val K_ID_REQUIRED = 2
        private const val K_RED_ENVELOP_SUBMIT = 3
        private const val K_PASS_CODE_DISMISS = 4
        private const val K_CONTACT_F1 = 5
        private const val K_CONTACT_S = 6
        private const val K_JOIN_VERIF_FIRST = 7
        private const val K_IMG_VIEW_CLOSE = 8
        private const val K_DISMISS_DLG = 9
        private const val K_TRANSFER_INPUT_SUBMIT = 10
        private const val K_BTN_ENABLED_TO_DISMISS = 11
        private const val K_CHANGE_PASS_VERIFY = 12
        private const val K_PRIVACY_MENTION = 13
        private const val K_REPORT_SUBMIT = 14
    }
}
