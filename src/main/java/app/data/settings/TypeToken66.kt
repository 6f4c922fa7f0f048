package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken66 : TypeReference<Any?>()
