/*
 * Base activity for screens that load a list of T in the background and then react to a search
 * box. onCreate calls initView, copies every text change of searchEditText into searchText, and
 * replaces any loading dialog with a new one. It then loads the items on the IO dispatcher and
 * stores them in items. Only after that does it register a GroupSearchObserver on searchText on
 * the main thread, so the observer's first run already sees the loaded list.
 */
package com.zaldevan.yeyu.ui.base

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.listener.GroupSearchObserver

abstract class GroupSelectActivity<T> : GroupAwareActivity() {

    /**
     * Starts as the empty string, so that is the first keyword the observer receives once it is
     * registered.
     */
    val searchText: MutableLiveData<String> = MutableLiveData("")

    var items = listOf<T>()
        set(value) {
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchText.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Dismisses any earlier dialog before the field is overwritten, so the old one is not left
        // on screen.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog.show(this, "", "加载中...")
        // Items are loaded off the main thread; the search text is observed on the main thread afterwards.
        lifecycleScope.launch(Dispatchers.IO) {
            val items = loadItems()
            this@GroupSelectActivity.items = items
            withContext(Dispatchers.Main) {
                searchText.observe(
                    this@GroupSelectActivity,
                    GroupSearchObserver(this@GroupSelectActivity)
                )
            }
        }
    }

    abstract val searchEditText: AppCompatEditText

    abstract fun initView()

    abstract suspend fun loadItems(): List<T>

    abstract fun displayItems(items: ArrayList<T>)

    abstract fun matchesKeyword(item: T, keyword: String): Boolean
}
