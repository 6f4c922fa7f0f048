package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken46 : TypeReference<Any?>()
