package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken34 : TypeReference<Any?>()
