/*
 * Subclassing TypeReference lets Kodein read ClientHolder as a runtime type.
 */
package app.di

import org.kodein.type.TypeReference

internal class EnvTypeRef2 : TypeReference<app.client.ClientHolder>()
