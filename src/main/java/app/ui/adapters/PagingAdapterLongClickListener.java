/*
 * Long-click listener shared by two paging adapters, with kind picking the branch. Both branches
 * return false, so no long press is consumed and the view's default handling, such as a context
 * menu, can still run.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PagingAdapterLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public PagingAdapterLongClickListener(RecyclerView.Adapter adapter, int unused, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                // QuickAdapter3 item: not consumed
                return false;
            default:
                // QuickPagingAdapter item: not consumed
                return false;
        }
    }
}
