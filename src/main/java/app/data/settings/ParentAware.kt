/*
 * Exposes a nullable parent Container for anything that implements it.
 */
package app.data.settings

internal interface ParentAware {
    val parent: Container?
}
