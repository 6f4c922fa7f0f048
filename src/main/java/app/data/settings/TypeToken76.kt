package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken76 : TypeReference<Any?>()
