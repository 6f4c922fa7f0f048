/*
 * Runs a searchable contact list screen. On creation the subclass builds its views, each text
 * change in the search field is copied into searchQuery, a progress dialog is shown, and contacts
 * load on an IO coroutine. Only after loading finishes does the main thread attach
 * ContactSearchObserver to searchQuery, so searching never works against the empty starting list.
 * Subclasses supply loading, matching and display of the list.
 */
package com.zaldevan.yeyu.ui.base

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.data.傻逼腾讯
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.listener.ContactSearchObserver
import org.kodein.di.instance

abstract class ContactSelectActivity<T> : BaseActivity() {
    private val sbtx: 傻逼腾讯 by instance()

    var loadingDialog: ProgressDialog? = null
    /**
     * Empty until loadContacts returns; it is assigned on the IO thread and read only after the
     * switch back to Main.
     */
    var contacts: List<T> = emptyList()

    /**
     * Starts as an empty string; LiveData hands its current value to a newly active observer, so
     * text typed during loading is still applied once the observer is attached.
     */
    val searchQuery = MutableLiveData("")
    abstract fun getSearchEditText(): AppCompatEditText
    abstract suspend fun loadContacts(): List<T>
    abstract fun updateContacts(list: ArrayList<T>)
    abstract fun matchesQuery(item: T, query: String): Boolean
    abstract fun initView()

    /**
     * Final, so subclasses set up their screen in initView rather than overriding this.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before getSearchEditText so the subclass can create the field it returns here.
        initView()
        getSearchEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchQuery.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Dismisses any earlier dialog before the reference is replaced, so it is not left showing
        // with nothing pointing to it.
        loadingDialog?.dismiss()
        loadingDialog = ProgressDialog.show(this, "", "加载中...")
        // 初始化联系人列表
        lifecycleScope.launch(Dispatchers.IO) {
            contacts = loadContacts()
            withContext(Dispatchers.Main){
                searchQuery.observe(this@ContactSelectActivity, ContactSearchObserver(this@ContactSelectActivity))
            }
        }
    }

}
