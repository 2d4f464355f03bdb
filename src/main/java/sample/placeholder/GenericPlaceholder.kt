/*
 * Declares an open class typed as ValueProvider<T> that adds no members of its own.
 */
package sample.placeholder

import provider.ValueProvider

open class GenericPlaceholder<T> : ValueProvider<T>
