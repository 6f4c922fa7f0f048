package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken8 : TypeReference<Any?>()
