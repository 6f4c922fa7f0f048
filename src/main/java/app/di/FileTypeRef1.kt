/*
 * Kodein TypeReference subclass that captures java.io.File as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class FileTypeRef1 : TypeReference<java.io.File>()
