package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken83 : TypeReference<Any?>()
