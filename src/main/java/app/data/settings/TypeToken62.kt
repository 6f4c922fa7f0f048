package app.data.settings

import org.kodein.type.TypeReference

/**
 * Nested TypedValue, so the outer value is itself a TypedValue.
 */
public class TypeToken62 : TypeReference<TypedValue<TypedValue<*>>>()
