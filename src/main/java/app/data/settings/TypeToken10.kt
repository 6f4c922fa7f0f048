package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken10 : TypeReference<Any?>()
