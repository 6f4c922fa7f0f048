package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken75 : TypeReference<Any?>()
