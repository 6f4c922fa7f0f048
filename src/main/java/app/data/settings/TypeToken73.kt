package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken73 : TypeReference<Any?>()
