/*
 * A singleton factory that builds four view model types from MyApplication.app. Unlike
 * ViewModelFactory, it covers MainViewModel and ContactsViewModel but not GroupViewModel. Unlisted
 * classes throw UnsupportedException.
 */
package com.zaldevan.yeyu.ui

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.data.Exceptions.UnsupportedException
import com.zaldevan.yeyu.ui.account.AccountViewModel
import com.zaldevan.yeyu.ui.chat.ChatViewModel
import com.zaldevan.yeyu.ui.contacts.ContactsViewModel

object ViewModelFactoryMock : ViewModelProvider.Factory {
    /**
     * Read once, when the object is first used, so MyApplication.app must be set before then.
     */
    val application = MyApplication.app
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel: AndroidViewModel =
            if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
                MainViewModel(application)
            } else if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
                AccountViewModel(application)
            } else if (modelClass.isAssignableFrom(ContactsViewModel::class.java)) {
                ContactsViewModel(application)
            } else if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
                ChatViewModel(application)
            } else {
                throw UnsupportedException("can not create viewModel of ${modelClass.simpleName}")
            }

        return viewModel as T
    }
}
