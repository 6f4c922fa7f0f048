/*
 * Kodein TypeReference subclass that captures ClientFactory as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class ClientFactoryTypeRef1 : TypeReference<app.client.ClientFactory>()
