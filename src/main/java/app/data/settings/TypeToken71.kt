package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken71 : TypeReference<Any?>()
