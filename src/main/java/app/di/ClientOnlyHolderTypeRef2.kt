/*
 * Subclassing TypeReference lets Kodein read ClientOnlyHolder as a runtime type.
 */
package app.di

import org.kodein.type.TypeReference

internal class ClientOnlyHolderTypeRef2 : TypeReference<app.client.ClientOnlyHolder>()
