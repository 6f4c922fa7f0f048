package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken3 : TypeReference<Any?>()
