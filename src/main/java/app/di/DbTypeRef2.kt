/*
 * Subclassing TypeReference lets Kodein read AppDatabase as a runtime type.
 */
package app.di

import org.kodein.type.TypeReference

internal class DbTypeRef2 : TypeReference<com.zaldevan.yeyu.room.AppDatabase>()
