/*
 * Hides the announcement view held in a match fragment's binding whenever the listener gets a
 * click.
 */
package app.match.ui;

import android.view.View;

import com.zaldevan.yeyu.databinding.FragmentMatchBinding;

public final class LayoutAnnounceHider implements View.OnClickListener {
    public final FragmentMatchBinding binding;

    public LayoutAnnounceHider(FragmentMatchBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        FragmentMatchBinding binding = this.binding;
        View layoutAnnouce = binding.layoutAnnouce;
        // 8 is View.GONE, so the view also stops taking layout space.
        layoutAnnouce.setVisibility(8);
    }
}
