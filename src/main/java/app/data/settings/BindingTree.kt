/*
 * Declares the lookups a binding store offers: bindings grouped by DI.Key, key-based searches that
 * return keys with tagged bindings and a ContextTranslator, plus lists of translators and external
 * sources.
 */
package app.data.settings

import org.kodein.di.bindings.ContextTranslator
import org.kodein.di.bindings.ExternalSource
import org.kodein.di.DI

interface BindingTree {
    fun bindingsFor(ta: TypeArgsHolder): ArrayList<TaggedTreeBinding<*, *, *>>

    val bindings: HashMap<DI.Key<*, *, *>, MutableList<TaggedTreeBinding<*, *, *>>>

    /**
     * A null result means the key found no match.
     */
    fun <C : Any, A, T : Any> findBinding(key: DI.Key<in C, in A, out T>): Triple<DI.Key<Any, A, T>, MutableList<TaggedTreeBinding<Any, A, T>>, ContextTranslator<C, Any>>?

    val contextBindings: MutableList<ContextTranslator<*, *>>

    fun <C : Any, A, T : Any> findBindings(
        key: DI.Key<in C, in A, out T>,
        level: Int,
        allowSelfReferencing: Boolean
    ): MutableList<Triple<DI.Key<Any, A, T>, TaggedTreeBinding<Any, A, T>, ContextTranslator<C, Any>>>

    val modules: MutableList<ExternalSource>
}
