/*
 * Kodein TypeReference subclass that captures UserApi as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class UserApiTypeRef1 : TypeReference<app.services.UserApi>()
