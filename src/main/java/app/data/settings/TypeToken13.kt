/*
 * Captures the non-null BindingTree type at runtime through its TypeReference superclass.
 */
package app.data.settings

import org.kodein.type.TypeReference

internal class TypeToken13 : TypeReference<BindingTree>()
