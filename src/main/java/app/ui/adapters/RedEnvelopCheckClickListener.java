/*
 * On each click, toggles the check box of a red envelope selection row and hands its new checked
 * state to the block.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.CompoundButton;

import com.zaldevan.yeyu.databinding.ItemRedenvelopSelectBinding;

import kotlin.jvm.functions.Function1;

public final class RedEnvelopCheckClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick, but both branches run the same toggle and report, so every
     * value behaves alike.
     */
    public final int kind;
    public final ItemRedenvelopSelectBinding binding;
    public final Function1 block;

    public RedEnvelopCheckClickListener(ItemRedenvelopSelectBinding binding, Function1 block, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.block = block;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // toggle the check box and report its new state
                    CompoundButton button = this.binding.checkBox;
                    button.setChecked(!button.isChecked());
                    this.block.invoke(this.binding.checkBox.isChecked());
                    return;
                }
            default:
                {
                    CompoundButton button = this.binding.checkBox;
                    // The state is read after setChecked, so the block gets the new value: an
                    // unchecked box becomes checked and the block receives true.
                    button.setChecked(!button.isChecked());
                    this.block.invoke(this.binding.checkBox.isChecked());
                    return;
                }
        }
    }
}
