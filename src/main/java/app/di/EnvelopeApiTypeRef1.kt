/*
 * Kodein TypeReference subclass that captures EnvelopeApi as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class EnvelopeApiTypeRef1 : TypeReference<app.services.EnvelopeApi>()
