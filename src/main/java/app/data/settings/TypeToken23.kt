package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken23 : TypeReference<Any?>()
