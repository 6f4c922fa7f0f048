package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken6 : TypeReference<Any?>()
