/*
 * Adds the given chat id to an intent under the "chatId" extra key.
 */
package com.zaldevan.yeyu.newgen.ui

import android.content.Intent

internal class ChatIdIntentLambda(private val chatId: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("chatId", chatId)
    }
}
