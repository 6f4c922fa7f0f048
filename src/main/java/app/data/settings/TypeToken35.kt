package app.data.settings

import bindings.ContextBinding
import org.kodein.type.TypeReference

/**
 * Element type arguments are Any; TypeToken36 uses stars, TypeToken40 uses Any?.
 */
public class TypeToken35 : TypeReference<MutableList<ContextBinding<Any, Any>>?>()
