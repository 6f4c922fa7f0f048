package app.ui.adapters;

import android.view.View;

import com.zaldevan.yeyu.adapter.BaseHolder;
import com.zaldevan.yeyu.adapter.QuickAdapter;

import kotlin.jvm.functions.Function1;

public final class HolderClickListener implements View.OnClickListener {
    public final QuickAdapter adapter;
    public final int position;
    public final BaseHolder holder;

    public HolderClickListener(QuickAdapter adapter, int position, BaseHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * There is no null check here, unlike QuickAdapterLongClickListener. headerItems (the click actions) must be set
     * and have an entry at position, or the click throws.
     */
    @Override
    public final void onClick(View view) {
        ((Function1) this.adapter.getHeaderItems().get(this.position)).invoke(this.holder);
    }
}
