/*
 * Implements TransitionListener so that each callback returns Unit except onTransitionPause, which
 * throws NullPointerException. Once this listener is attached, pausing the transition raises that
 * exception.
 */
package app.transition

import android.transition.Transition

class ThrowOnPauseListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) = Unit
    override fun onTransitionEnd(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) { throw NullPointerException() }
    override fun onTransitionResume(transition: Transition) = Unit
}
