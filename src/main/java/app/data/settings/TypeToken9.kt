package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken9 : TypeReference<Any?>()
