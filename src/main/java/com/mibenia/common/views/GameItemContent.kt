/*
 * Builds the composable content for one game tile, as a function object taking a layout scope, a
 * composer and an integer flag word. One outer node holds the game image and the single-line name
 * text. After composer.J() ends that node, a collect toggle follows, whose click handler is
 * remembered in the composer and rebuilt only when one of its four inputs changes. When
 * game.maintain is 1, a blurred overlay and a second node are added, with a maintenance icon and
 * label. The second node repeats the same policy, map, hash and modifier setter sequence as the
 * first one and reuses its setters.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import com.mibenia.common.model.Game
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.RefreshType
import com.mibenia.game.R

/**
 * game supplies the image, name, collect state and maintenance flag; userViewModel, gameViewModel
 * and onCollect are used only to build and key the toggle handler.
 */
internal class GameItemContent(
    @JvmField val game: Game,
    @JvmField val userViewModel: RefreshType,
    @JvmField val gameViewModel: HomeViewModel,
    @JvmField val onCollect: (Game) -> Unit,
) : (androidx.compose.foundation.layout.x_2, androidx.compose.runtime.y_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        s: androidx.compose.foundation.layout.x_2,
        composer: androidx.compose.runtime.y_2,
        intValue: Int
    ) {
        val scope = s
        var dirty = intValue
        // If bits 2 and 4 are both clear, the scope check decides them: for intValue 16 with
        // L(scope) false, dirty becomes 18, and 18 and 0x13 is 18, so the skip test below can
        // pass; with L(scope) true, dirty is 20 and the body always runs.
        if ((intValue and 6) == 0) {
            dirty = intValue or (if (composer.L(scope)) 4 else 2)
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x13) == 18 && composer.t()) {
            composer.v()
        } else {
            val modifier = androidx.compose.ui.b0_2.d0
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.h5_2.c
            val contentAlignment = androidx.compose.ui.f_2.a_2.o
            // contentAlignment is reused for the maintenance node, which pairs it with l_2.f
            // instead of l_2.h.
            val maybeCachedBoxMeasurePolicy = androidx.compose.foundation.layout.g0_2.a(
                androidx.compose.foundation.layout.l_2.h,
                contentAlignment,
                composer,
                54
            )
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.z()
            val materialized = androidx.compose.ui.q_2.c(composer, fillMaxSize)
            val factory_composeString = androidx.compose.ui.node.l_2.a_2.b_4
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
            }
            composer.s()
            if (composer.n()) {
                composer.N(factory_composeString)
            } else {
                composer.A()
            }
            val setter_maybeCachedBoxMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
            g8.b(
                composer,
                maybeCachedBoxMeasurePolicy,
                setter_maybeCachedBoxMeasurePolicy
            )
            val setter_localMap = androidx.compose.ui.node.l_2.a_2.f_3
            g8.b(
                composer,
                localMap,
                setter_localMap
            )
            val setter_compositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            val invalid = composer.n()
            var composeValue: Any? = composer.h()
            // The composite key hash is written only when n() is true or the stored value differs
            // from the freshly computed hash.
            if (invalid || composeValue != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setter_compositeKeyHash
                )
            }
            val setter_materialized = androidx.compose.ui.node.l_2.a_2.d_3
            g8.b(
                composer,
                materialized,
                setter_materialized
            )
            // gameName may be null here, whereas the text call below gets an empty string in its
            // place.
            val imgGame = game.imgGame
            val gameName = game.gameName
            val composeScale = androidx.compose.ui.layout.s_2.a_2.b
            val modifier2 = androidx.compose.foundation.layout.n_2.a(
                androidx.compose.foundation.layout.h5_2.a,
                1.0f
            )
            // The value 12 goes into o_2.a, and the result is applied on top of modifier2 through
            // q_2.a before the image call.
            val shape = androidx.compose.foundation.shape.o_2.a(12)
            val modifier3 = androidx.compose.ui.draw.q_2.a(modifier2, shape)
            coil.compose.d0_2.a(
                imgGame,
                gameName,
                modifier3,
                composeScale,
                0.0f,
                composer,
                1572864,
                4024
            )
            // A null name becomes "", so the text call always receives a non-null string.
            val gameName2 = game.gameName ?: ""
            val sp12 = androidx.compose.ui.unit.y_2.c(12)
            // The text color is the p entry of the extended colors, resolved again on every
            // composition.
            val composeColor = getExtendedColors(
                jh.a,
                composer
            ).p
            val textStyle = androidx.compose.ui.text.p1_2(
                composeColor,
                sp12,
                null,
                null,
                0L,
                null,
                0,
                0,
                0L,
                null,
                16777212
            )
            // The name text is laid out with z3_2.h(modifier, 8, 0.0f, 2) and the literal 1 in its
            // argument list; the last three integers are the flag words for this call.
            s00.b(
                gameName2,
                androidx.compose.foundation.layout.z3_2.h(
                    modifier,
                    8,
                    0.0f,
                    2
                ),
                0,
                0,
                null,
                null,
                null,
                0,
                null,
                androidx.compose.ui.text.style.j_2(androidx.compose.ui.text.style.j_2.e),
                0,
                androidx.compose.ui.text.style.t_2.c,
                false,
                1,
                0,
                null,
                textStyle,
                composer,
                48,
                3120,
                54780
            )
            androidx.compose.foundation.layout.j5_2.a(
                composer,
                androidx.compose.foundation.layout.h5_2.n(
                    modifier,
                    1
                )
            )
            // This J() comes after the name text and the j5_2.a call, so the toggle and the
            // maintenance block are emitted after it, not inside the outer node's setter sequence.
            composer.J()
            // The toggle's modifier is built in three steps: scope.g places it with a_2.d, z3_2.f
            // adds 4, and h5_2.n adds 20.
            val modifier4 = androidx.compose.foundation.layout.z3_2.f(
                scope.g(
                    modifier,
                    androidx.compose.ui.f_2.a_2.d
                ),
                4
            )
            val modifier5 = androidx.compose.foundation.layout.h5_2.n(
                modifier4,
                20
            )
            // markCollect is nullable, so both null and false give an unchecked toggle.
            val isCheck = game.markCollect == true
            // M with this constant key and the D() call below must stay paired around the
            // remembered handler lookup.
            composer.M(-194269354)
            // All four checks run, because or does not short-circuit, and any single true result
            // forces a new handler.
            val ff =
                composer.m(gameViewModel) or composer.m(game) or composer.L(userViewModel) or composer.L(
                    onCollect
                )
            composeValue = composer.h()
            // Create and remember the collect toggle handler when inputs changed or nothing is remembered yet
            if (ff || composeValue === androidx.compose.runtime.y_2.a_2.b) {
                // The new handler is stored through E, so the next pass reuses it as long as ff
                // stays false and h() returns it.
                composeValue = GameCollectToggle(game, userViewModel, gameViewModel, onCollect)
                composer.E(composeValue)
            }
            composer.D()
            // The remembered value is cast to (Boolean) -> Unit, which holds because only
            // GameCollectToggle is ever stored under this key.
            ToggleImage(
                modifier5,
                isCheck,
                composeValue as (Boolean) -> Unit,
                R.mipmap.collected,
                R.mipmap.uncollected,
                null,
                composer,
                0,
                32
            )
            // Only a value of exactly 1 adds the overlay; 0, any other number, or any other value
            // leaves the tile without it.
            if (game.maintain == 1) {
                val blur_fg = c1.e_2.a(
                    R.mipmap.blur_fg,
                    composer,
                    0
                )
                // The blur image is drawn over the full FillElement with the factor 0.9f, and
                // "blur_bg" is passed as its description.
                val mx = androidx.compose.ui.draw.a_2.a(
                    fillMaxSize,
                    0.9f
                )
                androidx.compose.foundation.t3_2.a(
                    blur_fg,
                    "blur_bg",
                    mx,
                    null,
                    androidx.compose.ui.layout.s_2.a_2.f,
                    0.0f,
                    composer,
                    25008,
                    104
                )
                val modifier8 = androidx.compose.foundation.layout.g0_2.a(
                    androidx.compose.foundation.layout.l_2.f,
                    contentAlignment,
                    composer,
                    54
                )
                // The hash and local map are read again instead of reusing the outer values,
                // because this node sits at a different position in the composer.
                val compositeKeyHash2 = composer.x().hashCode()
                val localMap2 = composer.z()
                val materialized2 = androidx.compose.ui.q_2.c(composer, fillMaxSize)
                if (composer.u() == null) {
                    androidx.compose.runtime.r_2.b()
                }
                composer.s()
                if (composer.n()) {
                    composer.N(factory_composeString)
                } else {
                    composer.A()
                }
                g8.b(
                    composer,
                    modifier8,
                    setter_maybeCachedBoxMeasurePolicy
                )
                g8.b(
                    composer,
                    localMap2,
                    setter_localMap
                )
                val composeValue2: Any? = composer.h()
                // The same write rule as the outer node applies: n() true or a stored value that
                // differs from compositeKeyHash2.
                if (composer.n() || composeValue2 != compositeKeyHash2) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                        compositeKeyHash2,
                        composer,
                        compositeKeyHash2,
                        setter_compositeKeyHash
                    )
                }
                g8.b(
                    composer,
                    materialized2,
                    setter_materialized
                )
                val maintenance = c1.e_2.a(
                    R.mipmap.maintenance,
                    composer,
                    0
                )
                // The maintenance icon is sized from modifier through h5_2.n with 48,
                // independently of the fill modifier.
                val modifier9 = androidx.compose.foundation.layout.h5_2.n(
                    modifier,
                    48
                )
                androidx.compose.foundation.t3_2.a(
                    maintenance,
                    "maintenance",
                    modifier9,
                    null,
                    null,
                    0.0f,
                    composer,
                    432,
                    120
                )
                // The label text comes from the under_maintenance string resource, with weight
                // 600, the values 14 and 16, and the h extended color.
                val string = c1.i_2.b(
                    composer,
                    R.string.under_maintenance
                )
                val sp14 = androidx.compose.ui.unit.y_2.c(14)
                val fontWeight_fontWeight600 =
                    androidx.compose.ui.text.font.a1_2(600)
                val composeColor2 = getExtendedColors(
                    jh.a,
                    composer
                ).h
                val sp16 = androidx.compose.ui.unit.y_2.c(16)
                s00.b(
                    string,
                    null,
                    composeColor2,
                    sp14,
                    null,
                    fontWeight_fontWeight600,
                    null,
                    0,
                    null,
                    androidx.compose.ui.text.style.j_2(androidx.compose.ui.text.style.j_2.e),
                    sp16,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    6,
                    129490
                )
                // This J() ends only the maintenance node; the outer node was already ended before
                // the toggle.
                composer.J()
            }
        }
    }
}
