package com.mibenia.login_register.views

import androidx.compose.runtime.DisposableEffectResult

class NoOpRememberObserver : DisposableEffectResult {
    /**
     * Empty body: calling dispose does nothing and keeps no state.
     */
    override fun dispose() {}
}
