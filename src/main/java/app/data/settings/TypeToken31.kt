package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken31 : TypeReference<Any?>()
