/*
 * Declares an open class typed as ValueProvider<String> that adds no members of its own.
 */
package sample.placeholder

import provider.ValueProvider

open class StringPlaceholder : ValueProvider<String>
