/*
 * Kodein TypeReference subclass that captures PayApi as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class PayApiTypeRef1 : TypeReference<app.services.PayApi>()
