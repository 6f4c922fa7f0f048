package com.zaldevan.yeyu.adapter

import com.zaldevan.yeyu.databinding.ItemInboxBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.concurrent.ConcurrentHashMap

// There is no binding to pass, so creating one always fails.
class InboxHolder protected constructor(): BaseHolder<ItemInboxBinding>(null!!){
    /**
     * Shared by every holder. hhmm gives 24-hour time such as 14:05, and ymd uses the default
     * locale's date style.
     */
    companion object {
        val uidMaps = ConcurrentHashMap<String, String>()
        val hhmm = SimpleDateFormat("HH:mm")
        val ymd = DateFormat.getDateInstance()
    }
}
