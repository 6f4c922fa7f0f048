package app.data.settings

import bindings.ContextBinding
import org.kodein.type.TypeReference

/**
 * Star-projected arguments, so this type differs from TypeToken35 and TypeToken40.
 */
public class TypeToken36 : TypeReference<MutableList<ContextBinding<*, *>>?>()
