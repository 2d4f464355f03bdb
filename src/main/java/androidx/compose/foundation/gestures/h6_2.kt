package androidx.compose.foundation.gestures

import androidx.compose.foundation.gestures.p6_2
import androidx.compose.foundation.gestures.y4_2
import androidx.compose.foundation.gestures.b4_2

/**
 * Stores the caller's [y4_2] in [owner] and then runs [block] with the owner's [b4_2].
 */
internal class h6_2(

    private val owner: p6_2,

    private val block: suspend (b4_2) -> Unit,
) : suspend (y4_2) -> Unit {
    /**
     * @param outerScope: The caller's [y4_2].
     */
    override suspend fun invoke(outerScope: y4_2) {
        // k already holds this caller's scope when block starts, because it is assigned before
        // block is called with owner.l.
        owner.k = outerScope
        block(owner.l)
    }
}
