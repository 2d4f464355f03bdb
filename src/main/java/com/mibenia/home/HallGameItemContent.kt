/*
 * Per-index grid item content that draws one entry of the games list as a GameCard, tied to the
 * Hall789Games refresh type.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.Game
import com.mibenia.common.views.GameCard
import com.mibenia.common.vm.RefreshType
import com.mibenia.home.vm.HomeVM

class HallGameItemContent(
    val games: List<Game>,
    val vm: HomeVM,
    val transition: w2_2
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // Builds the dirty mask for scope: with no caller info for it, the composer compares the
        // scope instance and ORs in 4 when it changed or 2 when it did not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Same step for index, adding 32 when it changed or 16 when it did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The index must lie within the bounds of games, or get throws.
            val game = games[index]
            composer.startReplaceGroup(-1842127196)
            val size = (-1).dp
            GameCard(
                game,
                vm,
                RefreshType.Hall789Games,
                transition,
                size,
                size,
                composer,
                Game.`$stable` or 0x36180
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
