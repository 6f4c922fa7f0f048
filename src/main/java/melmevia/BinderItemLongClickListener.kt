/*
 * Long-click handler tied to one item binder of a BaseBinderAdapter. The position is read at click
 * time, and -1, meaning no current position, returns false before the data lookup runs.
 */
package melmevia

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderItemLongClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder,
    val binder: BaseItemBinder<*, *>,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == -1)
            return false
        // lookup only; the long click is never consumed
        adapter.data[position]
        return false
    }
}
