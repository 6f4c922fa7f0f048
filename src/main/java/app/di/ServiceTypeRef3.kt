/*
 * Fixes ApiService as the type argument Kodein reads from here.
 */
package app.di

import org.kodein.type.TypeReference

internal class ServiceTypeRef3 : TypeReference<app.api.ApiService>()
