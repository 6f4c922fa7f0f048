package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken37 : TypeReference<Any?>()
