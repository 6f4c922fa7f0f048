package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken49 : TypeReference<Any?>()
