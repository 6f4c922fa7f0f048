package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken51 : TypeReference<Any?>()
