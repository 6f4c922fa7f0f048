/*
 * Kodein TypeReference subclass that captures SharedPreferences as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class PrefsTypeRef1 : TypeReference<android.content.SharedPreferences>()
