/*
 * Draws one slot game cell of the home grid. The grid supplies an index, and the Game at that
 * index in games is rendered by GameCard with the shared homeVM and navigator. The cell can be
 * skipped when its inputs are unchanged.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.mibenia.common.model.Game
import com.mibenia.common.views.GameCard
import com.mibenia.common.vm.RefreshType
import com.mibenia.home.vm.HomeVM

/**
 * Composable item for slot games list.
 */
class SlotGameItem(
    val games: List<Game>,
    val homeVM: HomeVM,
    val navigator: w2_2,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // Flags for scope (mask 6) and index (mask 0x30) come from composer.changed only when the
        // caller left them zero. 4 or 32 mark a differing value, and 2 or 16 an equal one.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (composer.C(dirty and 1, (dirty and 0x93) != 146)) {
            val game = games[index]
            composer.M(-1840214620)
            val refreshType = RefreshType.Hall789Games
            val size = -1f
            GameCard(
                game,
                homeVM,
                refreshType,
                navigator,
                size,
                size,
                composer,
                Game.`$stable` or 0x36180,
            )
            composer.D()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
