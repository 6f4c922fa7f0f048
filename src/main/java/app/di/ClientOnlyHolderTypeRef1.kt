/*
 * Kodein TypeReference subclass that captures ClientOnlyHolder as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class ClientOnlyHolderTypeRef1 : TypeReference<app.client.ClientOnlyHolder>()
