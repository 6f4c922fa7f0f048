package app.data.settings

/**
 * Adds no members, so it is exactly ContainerView's contract.
 */
interface Container : ContainerView
