package com.zaldevan.yeyu.ui.wallet

// Default list item key: no explicit key
object ItemKeySelector : Function1<Any?, Any?> {

    /**
     * Gives null for every item, so rows are keyed by position.
     */
    override fun invoke(p1: Any?): Any? = null
}
