/*
 * Wraps a Boolean continuation as a no-argument callback that resumes it with true only while it
 * is still active.
 */
package com.mibenia.wallet.vm

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * sendSmsLogin 的成功回调：[continuation] 仍活跃时以 true 恢复。
 */
internal class ResumeTrueAction(private val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override operator fun invoke() {
        if (continuation.isActive) continuation.resume(true)
    }
}
