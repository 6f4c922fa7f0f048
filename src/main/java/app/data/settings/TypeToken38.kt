/*
 * Captures the star-projected TypedValue type at runtime through TypeReference.
 */
package app.data.settings

import org.kodein.type.TypeReference

internal class TypeToken38 : TypeReference<TypedValue<*>>()
