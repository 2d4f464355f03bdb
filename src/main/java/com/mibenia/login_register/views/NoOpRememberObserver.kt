package com.mibenia.login_register.views

import androidx.compose.runtime.o1_2

class NoOpRememberObserver : o1_2 {
    /**
     * Empty body: calling a does nothing and keeps no state.
     */
    override fun a() {}
}
