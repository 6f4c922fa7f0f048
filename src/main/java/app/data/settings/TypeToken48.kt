package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken48 : TypeReference<Any?>()
