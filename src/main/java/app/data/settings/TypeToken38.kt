package app.data.settings

import org.kodein.type.TypeReference

/**
 * Star-projected, so the captured type fixes no value type.
 */
public class TypeToken38 : TypeReference<TypedValue<*>>()
