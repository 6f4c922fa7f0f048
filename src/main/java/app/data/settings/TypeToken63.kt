package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken63 : TypeReference<Any?>()
