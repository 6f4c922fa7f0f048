/*
 * Kodein TypeReference subclass that captures android Context as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class ContextTypeRef1 : TypeReference<android.content.Context>()
