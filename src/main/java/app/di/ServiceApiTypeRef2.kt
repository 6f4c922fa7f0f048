/*
 * Subclassing TypeReference lets Kodein read ServiceApi as a runtime type.
 */
package app.di

import org.kodein.type.TypeReference

internal class ServiceApiTypeRef2 : TypeReference<app.services.ServiceApi>()
