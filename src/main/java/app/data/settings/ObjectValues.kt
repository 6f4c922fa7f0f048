package app.data.settings

import org.kodein.type.o000oOoO_2

object ObjectValues {
    /**
     * A single shared instance, and the Any() value equals only itself.
     */
    val objectValue = TypedValue.TypedValueImpl(o000oOoO_2.OooO00o_2.OooO0OO, Any())
}
