/*
 * Exposes the intent's "userAware.id" extra as id, read on first use; a missing extra throws.
 */
package com.zaldevan.yeyu.ui.base

abstract class UserAwareActivity : BaseActivity() {

    protected val id by lazy {
        intent.getStringExtra("userAware.id")!!
    }
}
