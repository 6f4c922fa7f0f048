/*
 * ViewModel with no members; its init only builds a LiveData holding a fixed string.
 */
package com.zaldevan.yeyu.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    init {
        MutableLiveData<String>().apply {
            value = "This is home Fragment"
        }
    }
}
