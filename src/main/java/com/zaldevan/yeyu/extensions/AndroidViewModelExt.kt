/*
 * Helpers that run suspend blocks on a view model's scope with the IO dispatcher, keeping the work
 * off the main thread and cancelling it when that view model is cleared.
 */
package com.zaldevan.yeyu.extensions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zaldevan.yeyu.data.GlobalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 协程任务，不会阻塞主UI
 */
fun AndroidViewModel.async(block: suspend () -> Unit) =
    viewModelScope.launch(Dispatchers.IO) { block() }

fun GlobalViewModel.asyncPush() {
    viewModelScope.launch(Dispatchers.IO) {
    }
}
