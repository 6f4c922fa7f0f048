/*
 * Captures the non-null Annotation type at runtime through its TypeReference superclass.
 */
package app.data.settings

import org.kodein.type.TypeReference

internal class TypeToken65 : TypeReference<Annotation>()
