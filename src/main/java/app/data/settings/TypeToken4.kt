package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken4 : TypeReference<Any?>()
