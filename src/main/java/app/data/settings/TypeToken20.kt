package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken20 : TypeReference<Any?>()
