/*
 * Kodein type token that keeps NoticeApi's full type at runtime.
 */
package app.di

import app.services.NoticeApi
import org.kodein.type.TypeReference

internal class RepositoryTypeToken : TypeReference<NoticeApi>()
