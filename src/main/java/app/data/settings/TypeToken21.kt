package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken21 : TypeReference<Any?>()
