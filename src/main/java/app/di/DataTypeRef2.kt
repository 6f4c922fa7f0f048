/*
 * Subclassing TypeReference lets Kodein read that data class at runtime.
 */
package app.di

import org.kodein.type.TypeReference

internal class DataTypeRef2 : TypeReference<com.zaldevan.yeyu.data.傻逼腾讯>()
