package com.zaldevan.yeyu.ui.wallet

// Key selector for the card list items; no explicit key is given
internal object ItemKeyLambda: (Any?) -> Any? {
    /**
     * Returning null leaves each list item keyed by its position.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
