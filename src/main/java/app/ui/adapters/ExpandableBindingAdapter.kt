/*
 * Feeds an ExpandableListView from a list of groups and a parallel list of child lists, using
 * view-binding holders. When the list has no view to reuse, a factory builds a holder, and the
 * holder is kept in the row view's tag so a reused view gives the same holder back. groupBind and
 * itemBind then fill that holder for the current position. children is indexed by group position,
 * and a null entry counts as a group with no children.
 */
package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.viewbinding.ViewBinding
import com.zaldevan.yeyu.adapter.BaseHolder

class ExpandableBindingAdapter<G, GB : ViewBinding, CB : ViewBinding, GH : BaseHolder<out GB>, CH : BaseHolder<out CB>>(
    val groups: List<G>,
    val children: List<List<Any?>?>,
    val groupFactory: (ViewGroup) -> GH,
    val childFactory: (ViewGroup) -> CH,
    val groupBind: (GH, G) -> Unit,
    val itemBind: (CH, Int, Any) -> Unit,
) : BaseExpandableListAdapter() {
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroup(groupPosition: Int): G {
        return groups[groupPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Packs the group into the high 32 bits and the child into the low ones. For example,
        // group 2, child 5 gives 2 * 2^32 + 5 = 8589934597. Ids come from positions, not items, so
        // they shift when data moves, and hasStableIds reports false.
        return (groupPosition.toLong() shl 32) + childPosition
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View? {
        var view = convertView
        val holder: GH
        if (view == null) {
            holder = groupFactory(parent)
            view = holder.binding.root
            view.setTag(holder)
        } else {
            // A reused view must carry the holder stored in its tag above. A view without a tag
            // throws here.
            val tag = view.tag
            if (tag == null) {
                throw NullPointerException("null cannot be cast to non-null type GH of com.zaldevan.yeyu.adapter.QuickExpandAdapter")
            }
            @Suppress("UNCHECKED_CAST")
            holder = tag as GH
        }
        groupBind.invoke(holder, groups[groupPosition])
        return view
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return children[groupPosition]?.get(childPosition)
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // children needs an entry for every group position. A null entry gives 0 children.
        return children[groupPosition]?.size ?: 0
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View? {
        var view = convertView
        val holder: CH
        if (view == null) {
            holder = childFactory(parent)
            view = holder.binding.root
            view.setTag(holder)
        } else {
            val tag = view.tag
            if (tag == null) {
                throw NullPointerException("null cannot be cast to non-null type CH of com.zaldevan.yeyu.adapter.QuickExpandAdapter")
            }
            @Suppress("UNCHECKED_CAST")
            holder = tag as CH
        }
        val item = children[groupPosition]?.get(childPosition)
        // A null child is not bound, so a reused row keeps whatever its last bind put into it.
        if (item != null) {
            itemBind.invoke(holder, groupPosition, item)
        }
        return view
    }
}
