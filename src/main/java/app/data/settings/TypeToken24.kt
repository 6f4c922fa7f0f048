package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken24 : TypeReference<Any?>()
