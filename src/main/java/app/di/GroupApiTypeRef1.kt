/*
 * Kodein TypeReference subclass that captures GroupApi as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class GroupApiTypeRef1 : TypeReference<app.services.GroupApi>()
