package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken57 : TypeReference<Any?>()
