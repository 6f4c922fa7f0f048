package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.entities.RespSandCard

// Maps a list index to the key of the item at that position
class ItemIndexMapper(
    private val keySelector: Function1<Any?, Any?>,
    private val items: List<RespSandCard>
) : Function1<Int, Any?> {

    /**
     * p1 must be a valid index into items. The result is whatever keySelector returns.
     */
    override fun invoke(p1: Int): Any? {
        return keySelector(items[p1])
    }
}
