package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken16 : TypeReference<Any?>()
