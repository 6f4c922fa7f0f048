/*
 * Kodein TypeReference subclass that captures HttpLoggingInterceptor as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class LoggingTypeRef1 : TypeReference<okhttp3.logging.HttpLoggingInterceptor>()
