package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken2 : TypeReference<Any?>()
