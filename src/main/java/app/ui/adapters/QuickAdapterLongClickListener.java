/*
 * Runs the adapter's per-position long-click action from its footerItems list, passing the holder.
 * It reports the press as consumed only when that list exists.
 */
package app.ui.adapters;

import android.view.View;

import com.zaldevan.yeyu.adapter.BaseHolder;
import com.zaldevan.yeyu.adapter.QuickAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class QuickAdapterLongClickListener implements View.OnLongClickListener {
    public final QuickAdapter adapter;
    public final int position;
    public final BaseHolder holder;

    public QuickAdapterLongClickListener(QuickAdapter adapter, int position, BaseHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        List actions = this.adapter.getFooterItems();
        // consumed only when long click actions are registered
        if (actions == null) {
            return false;
        }
        ((Function1) actions.get(this.position)).invoke(this.holder);
        return true;
    }
}
