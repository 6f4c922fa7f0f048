/*
 * Returns a set of keys from a BindingTree; Impl picks them by copier.
 */
package app.data.settings

import org.kodein.di.DI

fun interface UnusedKeyFinder {
    fun findUnused(tree: BindingTree): Set<DI.Key<*, *, *>>

    /**
     * Only the first binding in each list is checked, and an empty list makes first() throw.
     */
    object Impl : UnusedKeyFinder {
        // Keys whose first binding has no copier
        override fun findUnused(tree: BindingTree): Set<DI.Key<*, *, *>> =
            tree.bindings.filterValues { it.first().binding.copier == null }.keys
    }
}
