/*
 * Kodein TypeReference subclass that captures CircleApi as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class CircleApiTypeRef1 : TypeReference<app.services.CircleApi>()
