package app.data.settings

import org.kodein.type.TypeReference

public class TypeToken78 : TypeReference<Any?>()
