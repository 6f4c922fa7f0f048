/*
 * Adds nothing to AndroidViewModel beyond requiring a MyApplication.
 */
package com.zaldevan.yeyu.ui

import androidx.lifecycle.AndroidViewModel
import com.zaldevan.yeyu.MyApplication

class MainViewModel(app: MyApplication) : AndroidViewModel(app) {
}
