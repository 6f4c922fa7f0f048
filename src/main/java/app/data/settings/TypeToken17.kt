/*
 * Captures the nullable DI? type at runtime through its TypeReference superclass.
 */
package app.data.settings

import org.kodein.di.DI
import org.kodein.type.TypeReference

internal class TypeToken17 : TypeReference<DI?>()
