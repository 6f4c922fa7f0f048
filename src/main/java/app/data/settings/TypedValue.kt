/*
 * Pairs a value with a TypeToken for T or any supertype of it, as ObjectValues does with the Any
 * token.
 */
package app.data.settings

import org.kodein.type.TypeToken

interface TypedValue<T : Any> {
    val type: TypeToken<in T>
    val value: T

    data class TypedValueImpl<T : Any>(override val type: TypeToken<in T>, override val value: T) :
        TypedValue<T> {
        /**
         * Replaces the default data-class text so the output begins with Value.
         */
        override fun toString(): String = "Value(type=$type, value=$value)"
    }
}
