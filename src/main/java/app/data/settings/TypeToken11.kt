/*
 * Captures the nullable Any? type at runtime through its TypeReference superclass.
 */
package app.data.settings

import org.kodein.type.TypeReference

internal class TypeToken11 : TypeReference<Any?>()
