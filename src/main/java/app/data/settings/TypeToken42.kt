/*
 * Captures the non-null String type at runtime through its TypeReference superclass.
 */
package app.data.settings

import org.kodein.type.TypeReference

internal class TypeToken42 : TypeReference<String>()
