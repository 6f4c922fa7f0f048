package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken88 : TypeReference<Any?>()
