package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken14 : TypeReference<Any?>()
