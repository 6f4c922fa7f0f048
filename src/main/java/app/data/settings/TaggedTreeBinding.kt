/*
 * A TaggedBinding that also keeps a reference to a BindingTree.
 */
package app.data.settings

import org.kodein.di.bindings.DIBinding

class TaggedTreeBinding<in C : Any, in A, out T : Any>(binding: DIBinding<C, A, T>, tag: String?, val tree: BindingTree) :
    TaggedBinding<C, A, T>(binding, tag)
