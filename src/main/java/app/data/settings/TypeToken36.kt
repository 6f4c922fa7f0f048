/*
 * Captures a nullable MutableList of star-projected ContextTranslator as a runtime type.
 */
package app.data.settings

import org.kodein.di.bindings.ContextTranslator
import org.kodein.type.TypeReference

internal class TypeToken36 : TypeReference<MutableList<ContextTranslator<*, *>>?>()
