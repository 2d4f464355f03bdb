/*
 * Implements TransitionListener so that each callback returns Unit except onTransitionResume,
 * which throws NullPointerException. Once this listener is attached, resuming the transition
 * raises that exception.
 */
package app.transition

import android.transition.Transition

class ThrowOnResumeListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) = Unit
    override fun onTransitionEnd(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionResume(transition: Transition) { throw NullPointerException() }
}
