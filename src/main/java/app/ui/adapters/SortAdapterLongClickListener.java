/*
 * Long-click listener shared by QuickBaseAdapter and QuickPagingSortAdapter items, with kind
 * picking the branch. Every branch returns false, so the long press is never consumed and the
 * view's default handling can still run.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SortAdapterLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public SortAdapterLongClickListener(RecyclerView.Adapter adapter, int i, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                // QuickBaseAdapter item: not consumed
                return false;
            default:
                // QuickPagingSortAdapter item: not consumed
                return false;
        }
    }
}
