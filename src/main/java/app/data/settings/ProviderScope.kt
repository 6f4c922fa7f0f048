/*
 * Supplies a BindingTree, a provider function for each key that takes an override value, and a
 * Configurer for Container blocks.
 */
package app.data.settings

import org.kodein.di.DI

internal interface ProviderScope {
    val bindingTree: BindingTree
    fun provider(key: DI.Key<*, *, *>, overrideValue: Any?): () -> Any

    interface Configurer {
        fun configure(block: Container.() -> Unit)
    }
}
