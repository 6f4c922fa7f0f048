package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken84 : TypeReference<Any?>()
