package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken30 : TypeReference<Any?>()
