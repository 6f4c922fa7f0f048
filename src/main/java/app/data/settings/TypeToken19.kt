package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken19 : TypeReference<Any?>()
