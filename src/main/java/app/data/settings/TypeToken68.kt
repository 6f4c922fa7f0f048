package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken68 : TypeReference<Any?>()
