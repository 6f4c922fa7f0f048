/*
 * Routes a click to one of two handlers chosen by kind. Kind 0 passes the position and its item to
 * a QuickBaseAdapter's item-click action. Every other kind opens the red envelope at that position
 * on a ReceiveRedEnvelopActivity.
 */
package app.ui.adapters;

import android.view.View;

import com.zaldevan.yeyu.adapter.QuickBaseAdapter;
import com.zaldevan.yeyu.ui.chat.redEnvelop.ReceiveRedEnvelopActivity;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the adapter for kind 0 or the activity for any other kind; the cast in onClick throws
     * if kind and target don't match.
     */
    public final Object target;
    public final int position;

    public ItemClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    QuickBaseAdapter adapter = (QuickBaseAdapter) this.target;
                    Function2 action = adapter.getOnItemClick();
                    // There is no null check, so onItemClick must be set. position must also
                    // be inside items, or get throws.
                    action.invoke(this.position, adapter.items.get(this.position));
                    return;
                }
            default:
                ReceiveRedEnvelopActivity.openRedEnvelop((ReceiveRedEnvelopActivity) this.target, this.position);
                return;
        }
    }
}
