package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken22 : TypeReference<Any?>()
