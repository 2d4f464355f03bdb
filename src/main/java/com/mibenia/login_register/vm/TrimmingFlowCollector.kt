/*
 * Adapts a String collector to any element type: each value is cast to String, so it must be one,
 * and then trimmed before it is forwarded.
 */
package com.mibenia.login_register.vm

import kotlinx.coroutines.flow.FlowCollector

class TrimmingFlowCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as String).trim())
    }
}
