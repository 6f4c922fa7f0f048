package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken60 : TypeReference<Any?>()
