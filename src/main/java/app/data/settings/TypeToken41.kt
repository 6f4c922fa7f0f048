package app.data.settings

import org.kodein.type.TypeReference
import org.kodein.type.o000oOoO_2

/**
 * The wrapped argument is nullable String, unlike the Int in TypeToken44.
 */
public class TypeToken41 : TypeReference<o000oOoO_2<String?>>()
