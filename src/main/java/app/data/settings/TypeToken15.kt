package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken15 : TypeReference<Any?>()
