package com.mibenia.common.views

/**
 * The send-code button's state: ready to send, or counting down after a send.
 */
enum class CooldownState {
    Idle,
    Sending
}
