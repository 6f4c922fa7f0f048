/*
 * Captures TypedValue over non-null Any; the annotation only names the argument T.
 */
package app.data.settings

import org.kodein.type.TypeReference

internal class TypeToken90 : TypeReference<TypedValue<@ParameterName(name = "T") Any>>()
