/*
 * Cancels a given coroutine job when a resume-pause lifecycle effect pauses or is disposed.
 */
package com.mibenia.common.views

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import kotlinx.coroutines.Job

class CoroutineJobDisposer(lifecycleOwner: LifecycleResumePauseEffectScope, val job: Job?) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        // A null job leaves nothing to cancel.
        job?.cancel()
    }
}
