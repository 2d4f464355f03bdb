/*
 * Binds one argument to a callback, giving a no-argument function that calls it.
 */
package com.mibenia.common.views

internal class BoundCallback(
    val argument: Any?,
    val callback: (Any?) -> Unit,
) : () -> Unit {
    override operator fun invoke() = callback(argument)
}
