/*
 * Builds three view model types, each taking the MyApplication passed to the constructor. Any
 * other requested class throws.
 */
package com.zaldevan.yeyu.ui

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.newgen.ui.GroupViewModel
import com.zaldevan.yeyu.ui.account.AccountViewModel
import com.zaldevan.yeyu.ui.chat.ChatViewModel

class ViewModelFactory(stalker: MyApplication) : ViewModelProvider.Factory {
    val myApplication = stalker
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom checks whether the requested class is a supertype of each candidate, so
        // the order of the branches matters. Requesting ViewModel or AndroidViewModel itself
        // returns an AccountViewModel, because that branch is checked first.
        val viewModel: AndroidViewModel = when {
            modelClass.isAssignableFrom(AccountViewModel::class.java) -> {
                AccountViewModel(myApplication)
            }

            modelClass.isAssignableFrom(ChatViewModel::class.java) -> {
                ChatViewModel(myApplication)
            }

            modelClass.isAssignableFrom(GroupViewModel::class.java) -> {
                GroupViewModel(myApplication)
            }

            else -> {
                // For example, MainViewModel and ContactsViewModel have no branch here and end up
                // in this exception.
                throw Exception(
                    "can not create viewmodel for ${modelClass.canonicalName}," +
                            "没有对应的类型"
                )
            }
        }
        // Unchecked cast: it holds only because each branch builds a type that modelClass is
        // assignable from.
        return viewModel as T
    }

}
