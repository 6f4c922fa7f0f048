package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken59 : TypeReference<Any?>()
