/*
 * Pairs a DIBinding with a nullable string tag.
 */
package app.data.settings

import org.kodein.di.bindings.DIBinding

open class TaggedBinding<in C : Any, in A, out T : Any>(val binding: DIBinding<in C, in A, out T>, val tag: String?)
