package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken55 : TypeReference<Any?>()
