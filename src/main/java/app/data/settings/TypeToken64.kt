package app.data.settings

import org.kodein.type.TypeReference

/**
 * Captures the same String? as TypeToken43, but as a separate class.
 */
public class TypeToken64 : TypeReference<String?>()
