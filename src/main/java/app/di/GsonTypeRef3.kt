/*
 * Fixes Gson as the type argument Kodein reads from here.
 */
package app.di

import org.kodein.type.TypeReference

internal class GsonTypeRef3 : TypeReference<com.google.gson.Gson>()
