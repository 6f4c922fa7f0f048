/*
 * Kodein type token that keeps PayApi's full type at runtime.
 */
package app.di

import app.services.PayApi
import org.kodein.type.TypeReference

internal class ConfigTypeToken : TypeReference<PayApi>()
