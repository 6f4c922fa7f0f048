/*
 * Captures a TypedValue that wraps a star-projected TypedValue as a runtime type.
 */
package app.data.settings

import org.kodein.type.TypeReference

internal class TypeToken62 : TypeReference<TypedValue<TypedValue<*>>>()
