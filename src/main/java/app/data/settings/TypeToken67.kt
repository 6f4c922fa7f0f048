package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken67 : TypeReference<Any?>()
