/*
 * Subclassing TypeReference lets Kodein read Settings as a runtime type.
 */
package app.di

import org.kodein.type.TypeReference

internal class SettingsTypeRef2 : TypeReference<com.zaldevan.yeyu.data.Settings>()
