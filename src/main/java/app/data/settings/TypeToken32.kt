package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken32 : TypeReference<Any?>()
