package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken27 : TypeReference<Any?>()
