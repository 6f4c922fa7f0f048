package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken85 : TypeReference<Any?>()
