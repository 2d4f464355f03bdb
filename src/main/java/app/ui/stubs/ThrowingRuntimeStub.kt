package app.ui.stubs

import androidx.compose.runtime.DisposableEffectResult

/**
 * Every call to dispose() throws NullPointerException and does nothing else.
 */
class ThrowingRuntimeStub : DisposableEffectResult {
    override fun dispose() {
        throw NullPointerException()
    }
}
