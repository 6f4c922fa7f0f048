/*
 * Click handler tied to one item provider of a BaseProviderMultiAdapter. It reads the holder's
 * position when clicked and ignores the click at -1, which marks a holder with no current
 * position.
 */
package melmevia

import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderItemClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder,
    val provider: BaseItemProvider<*>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position == -1)
            return

        // lookup only; the click itself is not forwarded
        adapter.data[position]
    }
}
