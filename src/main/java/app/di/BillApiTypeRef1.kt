/*
 * Kodein TypeReference subclass that captures BillApi as its generic type.
 */
package app.di

import org.kodein.type.TypeReference

internal class BillApiTypeRef1 : TypeReference<app.services.BillApi>()
