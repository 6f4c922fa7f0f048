package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken7 : TypeReference<Any?>()
