package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken58 : TypeReference<Any?>()
