package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken86 : TypeReference<Any?>()
