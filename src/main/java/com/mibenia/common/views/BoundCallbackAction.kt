/*
 * A zero-argument function that runs action on the stored argument, then runs callback.
 */
package com.mibenia.common.views

internal class BoundCallbackAction<T>(
    private val argument: T,
    val callback: () -> Unit,
    val action: (T) -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke(argument)
        callback.invoke()
    }

}
