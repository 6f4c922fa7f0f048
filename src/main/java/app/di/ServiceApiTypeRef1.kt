/*
 * Kodein TypeReference subclass that captures ServiceApi as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class ServiceApiTypeRef1 : TypeReference<app.services.ServiceApi>()
