/*
 * Draws one entry of a game list. The index is reduced modulo pagingGames.b(), and a non-null
 * result of pagingGames.a is shown through throttleClickable with a GameRankItemContent body built
 * from that game, the view model and the animation spec.
 */
package com.mibenia.common.views

import androidx.compose.foundation.lazy.w_2
import androidx.compose.runtime.y_2
import com.mibenia.common.model.Game
import com.mibenia.common.utils.DefaultValueProvider
import com.mibenia.common.vm.HomeViewModel

internal class GameItemContent2(
    val pagingGames: androidx.paging.compose.g_2<Game>,
    val viewModel: HomeViewModel,
    val animationSpec: androidx.compose.animation.core.w2_2
) : (w_2, Int, y_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: w_2, index: Int, composer: y_2, changed: Int) {
        var dirty = changed
        // If changed leaves the bits under 0x30 clear, 0x20 or 0x10 is added according to
        // composer.j(index).
        if (dirty and 0x30 == 0) {
            dirty = dirty or if (composer.j(index)) 0x20 else 0x10
        }
        // The body runs unless the bits under 0x91 equal 0x90 and composer.t() is true. For
        // example, with 20 entries, index 47 reads entry 7.
        if (dirty and 0x91 != 0x90 || !composer.t()) {
            // The list index wraps around the loaded games
            val game = this@GameItemContent2.pagingGames.a(index % this@GameItemContent2.pagingGames.b()) as Game?
            if (game != null) {
                composer.M(1270081985)
                // When composer.h() returns the y_2.a_2.b marker, a new DefaultValueProvider(5) is
                // made and passed to composer.E. Otherwise the returned value is reused as the
                // click callback.
                var remembered = composer.h()
                if (remembered === androidx.compose.runtime.y_2.a_2.b) {
                    remembered = DefaultValueProvider(5)
                    composer.E(remembered)
                }
                val onClick = remembered as kotlin.jvm.functions.Function0<Any?>
                composer.D()
                throttleClickable(
                    null,
                    0L,
                    false,
                    onClick,
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.g_2.c(
                        1316222162,
                        GameRankItemContent(
                            game,
                            this@GameItemContent2.viewModel,
                            this@GameItemContent2.animationSpec
                        ),
                        composer
                    ),
                    composer,
                    12585984,
                    119
                )
            }
            // A null game ends here, drawing nothing and without calling composer.v().
            return
        }
        composer.v()
    }
}
