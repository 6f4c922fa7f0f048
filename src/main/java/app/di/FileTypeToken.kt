/*
 * Kodein type token that keeps File's full type at runtime.
 */
package app.di

import org.kodein.type.TypeReference
import java.io.File

internal class FileTypeToken : TypeReference<File>()
