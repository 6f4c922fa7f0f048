/*
 * Marker subtype of ContainerView that adds no members of its own.
 */
package app.data.settings

internal interface Container : ContainerView
