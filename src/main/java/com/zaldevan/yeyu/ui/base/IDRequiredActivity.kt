/*
 * Exposes the intent's "required.id" extra, read on first use; a missing extra throws.
 */
package com.zaldevan.yeyu.ui.base

abstract class IDRequiredActivity : BaseActivity() {

    protected val requiredID by lazy {
        intent.getStringExtra("required.id")!!
    }
}
