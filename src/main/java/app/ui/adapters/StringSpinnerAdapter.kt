/*
 * Supplies a spinner with a list of strings. Each string goes into the tv_title text of a freshly
 * inflated item_spinner_layout row, for both the closed view and the drop-down. Views are never
 * reused: convertView is ignored and every call inflates a new row. Observers are not kept, so
 * assigning items sends no change notice to the spinner.
 */
package app.ui.adapters

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.cdzanni.xyhw.R
import java.util.ArrayList

class StringSpinnerAdapter(context: Context?, mList: ArrayList<String>) : SpinnerAdapter {

    /**
     * The setter only stores the list. The constructor's list is assigned once, in init.
     */
    var items: List<String> = ArrayList()
        set(value) {
            field=value
        }

    init {
        items=mList
    }

    override fun getCount(): Int {
        return if(items.size>0) items.size else 0
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_spinner_layout, parent, false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text=items[position]
        return view;
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {

    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {

    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_spinner_layout, parent, false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text=items[position]
        return view
    }
}
