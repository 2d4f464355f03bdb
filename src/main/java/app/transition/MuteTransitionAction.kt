/*
 * Provides a Transition receiver lambda with an empty body, so calling it changes nothing.
 */
package app.transition

import android.transition.Transition

val MuteTransitionAction: Transition.() -> Unit = {}
