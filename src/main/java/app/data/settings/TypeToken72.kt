package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken72 : TypeReference<Any?>()
