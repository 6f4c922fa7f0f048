package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken12 : TypeReference<Any?>()
