/*
 * Subclassing TypeReference lets Kodein read GroupApi as a runtime type.
 */
package app.di

import org.kodein.type.TypeReference

internal class GroupApiTypeRef2 : TypeReference<app.services.GroupApi>()
