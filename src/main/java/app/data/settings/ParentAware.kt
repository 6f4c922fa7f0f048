package app.data.settings

interface ParentAware {
    /**
     * Nullable, so code walking upward must stop at null.
     */
    val parent: Container?
}
