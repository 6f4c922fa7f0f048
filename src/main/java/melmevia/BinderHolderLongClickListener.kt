/*
 * Long-click handler for a BaseBinderAdapter row. It reads the position at click time, and a -1
 * position returns false at once. Because it returns false, other handlers may still receive the
 * long click.
 */
package melmevia

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderHolderLongClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == -1)
            return false
        val viewType = holder.itemViewType
        // lookups only; the long click is never consumed
        adapter.getItemBinder(viewType)
        adapter.data[position]
        return false
    }
}
