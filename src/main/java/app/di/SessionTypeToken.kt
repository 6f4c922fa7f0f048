/*
 * Kodein type token that keeps UserApi's full type at runtime.
 */
package app.di

import app.services.UserApi
import org.kodein.type.TypeReference

internal class SessionTypeToken : TypeReference<UserApi>()
