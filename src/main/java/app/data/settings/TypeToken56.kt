package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken56 : TypeReference<Any?>()
