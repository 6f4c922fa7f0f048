package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken61 : TypeReference<Any?>()
