/*
 * Handles clicks of the privacy screen and of the clear-chat-log dialog in one class, where the
 * mode picks the action and fixes what target and extra must hold. In modes 0 to 3 a switch click
 * sends the fragment's set method a ReqUser with only one field filled from that switch's checked
 * state. The default mode runs a stored action and then dismisses the dialog.
 */
package app.settings;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.zaldevan.yeyu.databinding.FragmentPrivacyNewLayoutBinding;
import com.zaldevan.yeyu.entities.ReqUser;
import com.zaldevan.yeyu.ui.settings.ClearChatLogDialog;
import com.zaldevan.yeyu.ui.settings.PrivacyFragmentNew;

public final class PrivacyClickListener implements View.OnClickListener {

    // 0 to 3 toggle privacy switches, anything else confirms the clear-chat-log dialog
    public final int mode;
    /**
     * A PrivacyFragmentNew in modes 0 to 3, or a Function0 action in the default mode.
     */
    public final Object target;
    /**
     * The fragment's layout binding in modes 0 to 3, or the ClearChatLogDialog in the default
     * mode.
     */
    public final Object extra;

    public PrivacyClickListener(int i, Object target, Object extra) {
        this.mode = i;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                final PrivacyFragmentNew pfn = (PrivacyFragmentNew) this.target;
                final FragmentPrivacyNewLayoutBinding binding = (FragmentPrivacyNewLayoutBinding) this.extra;
                // While the fragment's initializing flag is true the click builds and sends no
                // request, though the switch itself still changes state.
                if (!pfn.initializing) {
                    // The first switch goes into the eighth field as 1 when checked and 0
                    // otherwise; the second argument to set is null.
                    pfn.set(new ReqUser(null, null, null, null, null, null, null, Integer.valueOf(binding.switch1.isChecked() ? 1 : 0), null, null, null, null, null, null), null);
                    return;
                }
                return;
            case 1:
                final PrivacyFragmentNew pfn3 = (PrivacyFragmentNew) this.target;
                final FragmentPrivacyNewLayoutBinding binding3 = (FragmentPrivacyNewLayoutBinding) this.extra;
                if (!pfn3.initializing) {
                    // The fourth switch goes into the eleventh field as "On" or "Off".
                    pfn3.set(new ReqUser(null, null, null, null, null, null, null, null, null, null, binding3.switch4.isChecked() ? "On" : "Off", null, null, null), null);
                    return;
                }
                return;
            case 2:
                final PrivacyFragmentNew pfn2 = (PrivacyFragmentNew) this.target;
                final FragmentPrivacyNewLayoutBinding binding2 = (FragmentPrivacyNewLayoutBinding) this.extra;
                if (!pfn2.initializing) {
                    // The second switch goes into the ninth field (idSearch) as 1 or 0.
                    pfn2.set(new ReqUser(null, null, null, null, null, null, null, null, Integer.valueOf(binding2.switch2.isChecked() ? 1 : 0), null, null, null, null, null), null);
                    return;
                }
                return;
            case 3:
                final PrivacyFragmentNew pfn4 = (PrivacyFragmentNew) this.target;
                final FragmentPrivacyNewLayoutBinding binding4 = (FragmentPrivacyNewLayoutBinding) this.extra;
                if (!pfn4.initializing) {
                    // The third switch goes into the tenth field (cardAdd) as "On" or "Off".
                    pfn4.set(new ReqUser(null, null, null, null, null, null, null, null, null, binding4.switch3.isChecked() ? "On" : "Off", null, null, null, null), null);
                    return;
                }
                return;
            default:
                Function0<?> clickAction = (Function0<?>) this.target;
                ClearChatLogDialog clearChatLogDialog = (ClearChatLogDialog) this.extra;
                // The action runs before the dismiss, so it is invoked while the dialog is still
                // showing.
                clickAction.invoke();
                clearChatLogDialog.dismiss();
                return;
        }
    }
}
