package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken82 : TypeReference<Any?>()
