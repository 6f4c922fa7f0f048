package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken87 : TypeReference<Any?>()
