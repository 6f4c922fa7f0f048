package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken79 : TypeReference<Any?>()
