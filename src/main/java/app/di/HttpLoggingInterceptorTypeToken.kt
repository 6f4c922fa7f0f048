/*
 * Kodein type token for HttpLoggingInterceptor, keeping its type at runtime.
 */
package app.di

import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.type.TypeReference

internal class HttpLoggingInterceptorTypeToken : TypeReference<HttpLoggingInterceptor>()
