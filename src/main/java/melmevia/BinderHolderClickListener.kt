/*
 * Click handler for a BaseBinderAdapter row. It reads the position at click time because rows can
 * move, and -1 means the holder currently has no position, for example while it is being removed.
 */
package melmevia

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderHolderClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position == -1)
            return
        val viewType = holder.itemViewType

        // lookups only; the click itself is not forwarded
        adapter.getItemBinder(viewType)
        adapter.data[position]
    }
}
