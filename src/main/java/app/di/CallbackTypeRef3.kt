/*
 * Fixes OkHttpClient as the type argument Kodein reads from here.
 */
package app.di

import org.kodein.type.TypeReference

internal class CallbackTypeRef3 : TypeReference<okhttp3.OkHttpClient>()
