/*
 * Captures the type TypeToken<TypedValue<*>>, a token describing a token.
 */
package app.data.settings

import org.kodein.type.TypeReference
import org.kodein.type.TypeToken

internal class TypeToken45 : TypeReference<TypeToken<TypedValue<*>>>()
