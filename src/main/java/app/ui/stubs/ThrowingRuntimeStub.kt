package app.ui.stubs

import androidx.compose.runtime.o1_2

/**
 * Every call to a() throws NullPointerException and does nothing else.
 */
class ThrowingRuntimeStub : o1_2 {
    override fun a() {
        throw NullPointerException()
    }
}
