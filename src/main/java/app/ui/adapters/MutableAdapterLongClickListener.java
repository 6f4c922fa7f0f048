/*
 * Long-click listener for a QuickBaseMutableAdapter item. It returns false on every long press, so
 * the press stays unconsumed and the view's default long-press handling can run.
 */
package app.ui.adapters;

import android.view.View;

import com.zaldevan.yeyu.adapter.QuickBaseMutableAdapter;

public final class MutableAdapterLongClickListener implements View.OnLongClickListener {
    public final QuickBaseMutableAdapter adapter;

    public MutableAdapterLongClickListener(QuickBaseMutableAdapter adapter, int i) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // long clicks on these items are not consumed
        return false;
    }
}
