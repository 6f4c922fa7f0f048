/*
 * Captures the non-null Int type at runtime through its TypeReference superclass.
 */
package app.data.settings

import org.kodein.type.TypeReference

internal class TypeToken29 : TypeReference<Int>()
