/*
 * Kodein TypeReference subclass that captures String as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class StringTypeRef1 : TypeReference<String>()
