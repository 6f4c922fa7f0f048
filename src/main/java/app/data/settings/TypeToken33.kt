package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken33 : TypeReference<Any?>()
