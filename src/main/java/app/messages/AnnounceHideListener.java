/*
 * Hides the announcement banner of one of two message screens on click; the mode fixed at
 * construction decides which binding type the stored binding is cast to.
 */
package app.messages;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zaldevan.yeyu.databinding.FragmentMessagesBinding;
import com.zaldevan.yeyu.databinding.FragmentMessagesCBinding;

public final class AnnounceHideListener implements View.OnClickListener {

    // 0 hides the announcement of FragmentMessagesBinding, anything else that of FragmentMessagesCBinding
    public final int mode;
    public final ViewBinding binding;

    public AnnounceHideListener(ViewBinding binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The binding must match the mode, or this cast throws ClassCastException when
                // clicked.
                View view2 = ((FragmentMessagesBinding) this.binding).layoutAnnouce;
                // 8 is View.GONE, so the banner also gives up its layout space.
                view2.setVisibility(8);
                return;
            default:
                View view3 = ((FragmentMessagesCBinding) this.binding).layoutAnnouce;
                view3.setVisibility(8);
                return;
        }
    }
}
