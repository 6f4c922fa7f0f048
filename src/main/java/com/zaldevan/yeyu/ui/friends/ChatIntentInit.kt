/*
 * Writes a found user's uid into an Intent as the string extra chatId.
 */
package com.zaldevan.yeyu.ui.friends

import android.content.Intent
import com.zaldevan.yeyu.entities.RespSearchUser

class ChatIntentInit(val data: RespSearchUser.Data) : (Intent) -> Unit {
  override fun invoke(intent: Intent) {
    intent.putExtra("chatId", data.uid.toString())
  }
}
