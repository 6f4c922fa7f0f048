/*
 * Long-click handler tied to one item provider of a BaseProviderMultiAdapter. The position is read
 * at click time, and -1, meaning no current position, returns false before the data is read.
 */
package melmevia

import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderItemLongClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder,
    val provider: BaseItemProvider<*>,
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
