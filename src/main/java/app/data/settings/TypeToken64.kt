/*
 * Captures the nullable String? type at runtime through its TypeReference superclass.
 */
package app.data.settings

import org.kodein.type.TypeReference

internal class TypeToken64 : TypeReference<String?>()
