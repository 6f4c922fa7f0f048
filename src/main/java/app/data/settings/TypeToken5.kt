package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken5 : TypeReference<Any?>()
