package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken80 : TypeReference<Any?>()
