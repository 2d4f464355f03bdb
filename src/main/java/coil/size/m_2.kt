/*
 * Cancellation handler that removes the pending pre-draw listener through the resolver's l method.
 */
package coil.size

import android.view.ViewTreeObserver

internal class m_2(
    private val resolver: l_2<*>,
    private val observer: ViewTreeObserver,
    private val listener: n_2,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = resolver.l(observer, listener)
}
