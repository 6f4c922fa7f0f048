/*
 * Kodein TypeReference subclass that captures SandPayApi as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class SandPayApiTypeRef1 : TypeReference<app.services.SandPayApi>()
