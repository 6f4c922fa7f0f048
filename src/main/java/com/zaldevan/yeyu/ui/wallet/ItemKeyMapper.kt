/*
 * Maps a list index to a key by applying keyOf to the card at that index.
 */
package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.entities.RespSandCard

internal class ItemKeyMapper(
    private val keyOf: (item: Any?) -> Any?,
    private val list: List<RespSandCard>
): (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        return keyOf(list[p1])
    }

}
