/*
 * Click listener with two behaviours chosen by the constructor: a throttled callback, or a
 * red-envelope grab forwarded to ReceiveRedEnvelopActivity. Both modes reuse the same four fields
 * with different meanings.
 */
package di

import android.view.View
import com.zaldevan.yeyu.ui.chat.redEnvelop.ReceiveRedEnvelopActivity
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function0

class RedEnvelopClickListener : View.OnClickListener {
    /**
     * 0 selects the throttled callback; any other value, which is 2 from the second constructor,
     * selects the grab.
     */
    val mode : Int
    val target : Any
    val delay : Int
    val payload : Any

    constructor(timeInterval: Int, lastClickTime: Ref.LongRef, listener: Any) {
        this.mode = 0
        this.target = lastClickTime
        this.delay = timeInterval
        this.payload = listener
    }

    constructor( activity: ReceiveRedEnvelopActivity, redPacketId: String, from: Int) {
        this.mode = 2
        this.target = activity
        this.payload = redPacketId
        this.delay = from
    }

    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                val lastClickTime = target as Ref.LongRef
                val timeInterval = this.delay
                val listener = this.payload as Function0<*>

                // Fires only when more than delay ms have passed since the shared last-click time,
                // which is then updated. For example, with delay 500 and a last click at 1000, a
                // click at 1400 is ignored and a click at 1600 fires.
                if (System.currentTimeMillis() - lastClickTime.element > timeInterval) {
                    listener.invoke()
                    lastClickTime.element = System.currentTimeMillis()
                }
            }
            else -> {
                val service = target as ReceiveRedEnvelopActivity
                val envelopId = payload as String
                val from = delay
                ReceiveRedEnvelopActivity.grabRedEnvelop(service, envelopId, from)
            }
        }
    }
}
