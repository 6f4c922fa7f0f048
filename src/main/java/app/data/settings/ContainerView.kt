/*
 * View of a container: lookup by type token, its DI, a container reference, and a parent.
 */
package app.data.settings

import org.kodein.di.DI
import org.kodein.type.GenericJVMTypeTokenDelegate

internal interface ContainerView : ParentAware {
    fun instance(type: GenericJVMTypeTokenDelegate<*>): Any?
    val di: DI
    val container: Container
}
