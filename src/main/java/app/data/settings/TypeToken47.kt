package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken47 : TypeReference<Any?>()
