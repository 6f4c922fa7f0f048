/*
 * A DI whose backing instance is built from provider only when OooO0o0 first reads it.
 */
package app.data.settings

import org.kodein.di.DI

class LazyDI(provider: () -> DI) : DI {
    /**
     * The default mode of lazy is synchronized, so provider runs once; if it throws, the next
     * access tries again.
     */
    private val di: DI by lazy(provider)

    override fun OooO00o() = this
    override fun OooO0O0() {}

    override fun OooO0o() = ObjectValues.objectValue
    override fun OooO0o0(): ProviderScope {
        return di.OooO0o0()
    }
}
