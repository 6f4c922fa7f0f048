package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken25 : TypeReference<Any?>()
