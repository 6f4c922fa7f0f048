/*
 * A DI that returns itself, ignores OooO0O0, reports the wrapped TypedValue, and delegates OooO0o0
 * to DIImpl.
 */
package app.data.settings

import org.kodein.di.DI
import org.kodein.di.internal.DIImpl

class DIWrapper(private val di: DIImpl, private val typedValue: TypedValue<*>) : DI {
    override fun OooO00o() = this

    override fun OooO0O0() {}

    override fun OooO0o() = typedValue
    override fun OooO0o0() = di.OooO0o0()
}
