/*
 * Captures the non-null Container type at runtime through its TypeReference superclass.
 */
package app.data.settings

import org.kodein.type.TypeReference

internal class TypeToken89 : TypeReference<Container>()
