package app.data.settings

import org.kodein.type.TypeReference
import org.kodein.type.o000oOoO_2

/**
 * Non-null Int argument, which is distinct from the Int? in TypeToken69.
 */
public class TypeToken44 : TypeReference<o000oOoO_2<Int>>()
