package app.data.settings

import bindings.ContextBinding
import org.kodein.type.TypeReference

/**
 * Nullable Any? arguments, which differ from the Any arguments in TypeToken35.
 */
public class TypeToken40 : TypeReference<MutableList<ContextBinding<Any?, Any?>>?>()
