package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken11 : TypeReference<Any?>()
