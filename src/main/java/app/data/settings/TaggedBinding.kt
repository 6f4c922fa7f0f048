package app.data.settings

import bindings.Binding

/**
 * Open so that TaggedTreeBinding can extend it, and the variance matches Binding.
 */
open class TaggedBinding<in C : Any, in A, out T : Any>(val binding: Binding<C, A, T>, val tag: String?)
