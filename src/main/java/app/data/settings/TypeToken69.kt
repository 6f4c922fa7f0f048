package app.data.settings

import org.kodein.type.TypeReference
import org.kodein.type.o000oOoO_2

/**
 * Nullable Int argument, unlike the non-null Int in TypeToken44.
 */
public class TypeToken69 : TypeReference<o000oOoO_2<Int?>>()
