/*
 * Long-click listener for a QuickAdapter2 item that holds the adapter and holder. Returning false
 * leaves every long press unconsumed, so the view's default handling, such as a context menu,
 * still runs.
 */
package app.ui.adapters;

import android.view.View;

import com.zaldevan.yeyu.adapter.BaseHolder;
import com.zaldevan.yeyu.adapter.QuickAdapter2;

public final class AdapterItemLongClickListener implements View.OnLongClickListener {
    public final QuickAdapter2 adapter;
    public final BaseHolder holder;

    public AdapterItemLongClickListener(QuickAdapter2 adapter, int i, BaseHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // long clicks on these items are not consumed
        return false;
    }
}
