/*
 * Implements OooO_2.OooO00o_2 by reading the wrapped lazyValue on every OooO0O0 call and
 * forwarding the requested type to the value it yields.
 */
package app.di.types;

import o00O0O0O.OooO0o_2;

import o00O0Ooo.o0000oo_2;

import o00OOO.OooO_2;

public final class LazyDelegateHolder implements OooO_2.OooO00o_2 {

    public final OooO0o_2 lazyValue;

    public LazyDelegateHolder(OooO0o_2 lazy) {
        this.lazyValue = lazy;
    }

    @Override
    public final OooO_2 OooO0O0(o00OOO.o00oO0o_2 type) {
        OooO0o_2 lazy = lazyValue;
        o0000oo_2.OooO0o0(lazy, "$lazy");
        // The cast throws ClassCastException if the lazy value is not an OooO_2.OooO00o_2.
        return ((OooO_2.OooO00o_2) lazy.getValue()).OooO0O0(type);
    }
}
