package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken53 : TypeReference<Any?>()
