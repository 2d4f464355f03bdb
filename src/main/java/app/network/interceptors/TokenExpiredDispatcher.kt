/*
 * Turns a token-expired notification into a Logout event on the UI event bus. The class is marked
 * as a singleton for injection.
 */
package app.network.interceptors

import com.mibenia.common.network.interceptor.AuthEventDispatcher
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import javax.inject.Singleton

@Singleton
class TokenExpiredDispatcher(
    private val uiEvents: UiEventBus
) : AuthEventDispatcher {

    override fun dispatchTokenExpired() {
        uiEvents.dispatch(UiEvent.Logout)
    }
}
