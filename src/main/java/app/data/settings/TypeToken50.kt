package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken50 : TypeReference<Any?>()
