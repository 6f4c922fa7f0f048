/*
 * Click handler for a BaseProviderMultiAdapter row. It reads the position at click time, stops at
 * -1 (no current position), and then looks up the provider for the row's view type.
 */
package melmevia

import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderHolderClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position == -1)
            return
        val viewType = holder.itemViewType
        // The !! throws a NullPointerException if no provider is registered for this view type.
        val provider: BaseItemProvider<*> = adapter.mItemProviders[viewType]!!
        // lookup only; the click itself is not forwarded
        adapter.data[position]
    }
}
