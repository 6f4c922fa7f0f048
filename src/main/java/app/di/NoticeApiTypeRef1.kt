/*
 * Kodein TypeReference subclass that captures NoticeApi as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class NoticeApiTypeRef1 : TypeReference<app.services.NoticeApi>()
