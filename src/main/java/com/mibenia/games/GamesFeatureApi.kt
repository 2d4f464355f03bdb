/*
 * Injectable with no dependencies, it reports FeatureRoute.GAMES. When register is called, it adds
 * an entry for GamesNavKey whose content is GamesNavContent wrapping a w2_2 made from the back
 * stack.
 */
package com.mibenia.games

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.internal.f_2
import androidx.navigation3.runtime.l_2
import androidx.navigation3.runtime.n_2
import com.mibenia.common.FeatureApi
import com.mibenia.common.routes.GamesNavKey
import com.mibenia.common.utils.FeatureRoute
import javax.inject.Inject

class GamesFeatureApi @Inject constructor() : FeatureApi {

    override val route = FeatureRoute.GAMES

    override fun register(
        entries: l_2,
        backStack: n_2,
    ) {
        val transitionSpec = w2_2(backStack, 6)
        val contentProvider = GamesNavContent(transitionSpec)
        // The key-to-string function is GamesNavKeyToString, and the extra map is empty.
        entries.a(
            GamesNavKey::class,
            GamesNavKeyToString,
            emptyMap<Any?, Any?>(),
            f_2(
                -211517996,
                contentProvider,
                true,
            ),
        )
    }
}
