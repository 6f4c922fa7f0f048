package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken54 : TypeReference<Any?>()
