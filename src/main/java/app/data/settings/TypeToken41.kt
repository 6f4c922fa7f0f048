/*
 * Captures the type TypeToken<String?> itself, a token describing a token.
 */
package app.data.settings

import org.kodein.type.TypeReference
import org.kodein.type.TypeToken

internal class TypeToken41 : TypeReference<TypeToken<String?>>()
