/*
 * An AndroidViewModel with no state beyond the application it receives.
 */
package com.zaldevan.yeyu.ui.contacts

import androidx.lifecycle.AndroidViewModel

import com.zaldevan.yeyu.MyApplication

class ContactsViewModel(app: MyApplication) : AndroidViewModel(app)
