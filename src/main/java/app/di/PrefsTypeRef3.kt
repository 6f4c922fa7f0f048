/*
 * Fixes SharedPreferences as the type argument Kodein reads from here.
 */
package app.di

import org.kodein.type.TypeReference

internal class PrefsTypeRef3 : TypeReference<android.content.SharedPreferences>()
