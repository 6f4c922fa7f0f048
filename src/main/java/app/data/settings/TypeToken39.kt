package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken39 : TypeReference<Any?>()
