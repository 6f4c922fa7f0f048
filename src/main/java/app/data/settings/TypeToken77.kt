package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken77 : TypeReference<Any?>()
