/*
 * Presents a list setting as an inline spinner rather than a dialog. Entry labels and values are
 * read once from XML attributes in the constructor. onSetInitialValue loads the stored string, and
 * onBindViewHolder attaches the adapter and listener and selects the matching entry. A user
 * selection goes through the change listener before setValue persists it. currentValue is the
 * shared state that all these steps read and write.
 */
package com.zaldevan.yeyu.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.res.TypedArrayUtils
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.cdzanni.xyhw.R

@SuppressLint(
    "RestrictedApi",
    "ResourceType"
)
/**
 * Spinner-based preference. Labels come from the ListPreference entries attribute, and the
 * persisted value is the item at the same position in entryValues.
 */
class CustomDropDownPreference : Preference {
    /**
     * This is replaced on every bind, so it refers to the most recently bound row and stays null
     * until the first bind.
     */
    var spinner: Spinner? = null
        private set
    /**
     * This lets the first setValue call persist even when the value already equals currentValue.
     */
    private var hasExplicitValue = false

    val entryValues: Array<CharSequence>
    private val adapter: ArrayAdapter<String>

    private var currentValue: String? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLayoutResource(R.layout.layout_preference_drop_down)
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            androidx.preference.R.styleable.ListPreference,
            TypedArrayUtils.getAttr(
                context,
                R.attr.dialogPreferenceStyle,
                android.R.attr.dialogPreferenceStyle
            ), 0
        )
        // Displayed entries of the ListPreference attributes
        val entries = TypedArrayUtils.getTextArray(styledAttributes, 2, 0) ?: arrayOf()
        // Values persisted for each entry
        this.entryValues = TypedArrayUtils.getTextArray(styledAttributes, 3, 1) ?: arrayOf()
        styledAttributes.recycle()
        val adapter =
            ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item)
        // One adapter is reused across every bind, so the entries are added to it only once, here.
        this.adapter = adapter
        for (charSequence in entries) {
            adapter.add(charSequence.toString())
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val textView = holder.itemView.findViewById<TextView>(androidx.loader.R.id.title)
        textView.text = title
        val spinner: Spinner? = holder.itemView.findViewById(R.id.spinner)
        this.spinner = spinner
        if (spinner != null) {
            spinner.adapter = adapter
            // The listener is set before setSelection, so the selection made here can reach
            // onItemSelected, where the equality check stops the same value from being persisted
            // again.
            spinner.onItemSelectedListener = this.itemSelectedListener
            val s = currentValue
            // The index is -1 when currentValue is null or not found in entryValues.
            val index = entryValues.indexOfLast { it == s }
            // When values repeat, the last match wins: with entryValues a, b, a and a stored value
            // of a, position 2 is selected.
            spinner.setSelection(index)
        }
    }

    // The value saved earlier is what the spinner shows when it is bound.
    override fun onSetInitialValue(defaultValue: Any?) {
        // defaultValue is used only when nothing is stored yet, and the cast throws if the XML
        // default is not a string.
        currentValue = getPersistedString(defaultValue as String?)
    }

    override fun onClick() {
        // Tapping the row opens the spinner's popup, and nothing happens before the first bind.
        spinner?.performClick()
    }

    private val itemSelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                if (position >= 0) {
                    // Assumes entries and entryValues have the same length and order, so a spinner
                    // position indexes entryValues directly.
                    val value: String = this@CustomDropDownPreference.entryValues.get(position).toString()
                    // If callChangeListener returns false, the choice is rejected and currentValue
                    // and storage stay unchanged.
                    if (value != this@CustomDropDownPreference.currentValue && this@CustomDropDownPreference.callChangeListener(value)) {
                        this@CustomDropDownPreference.setValue(value)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    fun setValue(value: String) {
        val changed = !TextUtils.equals(currentValue, value)
        // A first call with an equal value still persists it and marks the value explicit, but it
        // skips notifyChanged, so the row is not rebound.
        if (changed || !hasExplicitValue) {
            currentValue = value
            hasExplicitValue = true
            persistString(value)
            if (changed) {
                notifyChanged()
            }
        }
    }
}
