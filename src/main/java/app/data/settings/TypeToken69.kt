/*
 * Captures the type TypeToken<Int?> itself, a token describing a token.
 */
package app.data.settings

import org.kodein.type.TypeReference
import org.kodein.type.TypeToken

internal class TypeToken69 : TypeReference<TypeToken<Int?>>()
