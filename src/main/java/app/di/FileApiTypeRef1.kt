/*
 * Kodein TypeReference subclass that captures FileApi as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class FileApiTypeRef1 : TypeReference<app.services.FileApi>()
