package com.mibenia.common.views

import androidx.lifecycle.compose.j_2
import androidx.lifecycle.compose.l_2
import kotlinx.coroutines.Job

class CoroutineJobDisposer(lifecycleOwner: l_2, val job: Job?) : j_2 {
    /**
     * Cancels job when called. Does nothing if job is null.
     */
    override fun a() {
        job?.cancel()
    }
}
