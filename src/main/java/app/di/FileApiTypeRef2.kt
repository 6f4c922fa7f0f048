/*
 * Subclassing TypeReference lets Kodein read FileApi as a runtime type.
 */
package app.di

import org.kodein.type.TypeReference

internal class FileApiTypeRef2 : TypeReference<app.services.FileApi>()
