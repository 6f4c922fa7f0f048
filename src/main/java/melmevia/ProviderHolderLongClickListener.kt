/*
 * Long-click handler for a BaseProviderMultiAdapter row. It reads the position at click time and
 * returns false at -1 (no current position); otherwise it looks up the view type's provider.
 */
package melmevia

import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderHolderLongClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == -1)
            return false
        val viewType = holder.itemViewType
        // The !! throws a NullPointerException when the view type has no registered provider, so
        // every view type shown needs a provider.
        val provider: BaseItemProvider<*> = adapter.mItemProviders[viewType]!!
        // lookup only; the long click is never consumed
        adapter.data[position]
        return false
    }
}
