package app.data.settings

import org.kodein.type.TypeReference
import org.kodein.type.o000oOoO_2

/**
 * Wraps a star-projected TypedValue, so the inner value type stays open.
 */
public class TypeToken45 : TypeReference<o000oOoO_2<TypedValue<*>>>()
