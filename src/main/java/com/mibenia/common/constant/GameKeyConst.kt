package com.mibenia.common.constant

/** LiveEventBus keys. */
object GameKeyConst {
    /** Posted when a dialog asks to be closed. */
    const val KEY_CLOSED = "KEY_CLOSED"
}
