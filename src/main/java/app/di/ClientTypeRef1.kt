/*
 * Kodein TypeReference subclass that captures AppClient as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class ClientTypeRef1 : TypeReference<app.client.AppClient>()
