/*
 * Click handler tied to one item binder of a BaseBinderAdapter. It reads the holder's adapter
 * position when clicked and stops at -1, which marks a holder with no current position.
 */
package melmevia

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderItemClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder,
    val binder: BaseItemBinder<*, *>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position == -1)
            return
        // lookup only; the click itself is not forwarded
        adapter.data[position]
    }
}
