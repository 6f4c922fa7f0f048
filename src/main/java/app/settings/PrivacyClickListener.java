package app.settings;

import android.view.View;

import callbacks.ClickAction;

import com.zaldevan.yeyu.databinding.FragmentPrivacyNewLayoutBinding;
import com.zaldevan.yeyu.entities.ReqUser;
import com.zaldevan.yeyu.ui.settings.ClearChatLogDialog;
import com.zaldevan.yeyu.ui.settings.PrivacyFragmentNew;

public final class PrivacyClickListener implements View.OnClickListener {

    // 0 and 1 toggle privacy switches, anything else confirms the clear-chat-log dialog
    public final int mode;
    public final Object target;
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
                // While the fragment is still initializing, setPrivacy is not called, so switch
                // states set during setup are not sent back.
                if (!pfn.initializing) {
                    // Only the eighth ReqUser field is set, to 1 if the first switch is checked
                    // and 0 otherwise. Every other field stays null.
                    pfn.setPrivacy(new ReqUser(null, null, null, null, null, null, null, Integer.valueOf(binding.switchFirst.isChecked() ? 1 : 0), null, null, null, null, null, null), null);
                    return;
                }
                return;
            case 1:
                final PrivacyFragmentNew pfn3 = (PrivacyFragmentNew) this.target;
                final FragmentPrivacyNewLayoutBinding binding3 = (FragmentPrivacyNewLayoutBinding) this.extra;
                if (!pfn3.initializing) {
                    // The fourth switch goes into the eleventh field as the string "On" or "Off",
                    // not as an integer.
                    pfn3.setPrivacy(new ReqUser(null, null, null, null, null, null, null, null, null, null, binding3.switchFourth.isChecked() ? "On" : "Off", null, null, null), null);
                    return;
                }
                return;
            default:
                ClickAction clickAction = (ClickAction) this.target;
                ClearChatLogDialog clearChatLogDialog = (ClearChatLogDialog) this.extra;
                // The callback runs before the dialog is dismissed.
                clickAction.invoke();
                clearChatLogDialog.dismiss();
                return;
        }
    }
}
