package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken26 : TypeReference<Any?>()
