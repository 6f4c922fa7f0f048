package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken81 : TypeReference<Any?>()
