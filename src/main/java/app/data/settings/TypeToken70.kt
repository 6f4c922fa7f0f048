package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken70 : TypeReference<Any?>()
