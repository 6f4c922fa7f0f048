/*
 * Captures a nullable MutableList of ContextTranslator<Any, Any> as a runtime type.
 */
package app.data.settings

import org.kodein.di.bindings.ContextTranslator
import org.kodein.type.TypeReference

internal class TypeToken35 : TypeReference<MutableList<ContextTranslator<Any, Any>>?>()
