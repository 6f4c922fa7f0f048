package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken52 : TypeReference<Any?>()
