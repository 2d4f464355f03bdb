/*
 * Composable lambda that builds a layout node whose alpha is 1 or 0 from the visible state. Inside
 * it, it hands listState, the value fill, an arrangement built from 10f and a cached
 * FirmsRowContent for the view model to v_2.c from the foundation lazy package.
 */
package com.mibenia.games

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.lazy.grid.x0_2
import androidx.compose.foundation.lazy.u1_2
import androidx.compose.runtime.g8
import androidx.compose.runtime.u3_2
import androidx.compose.runtime.y_2
import com.mibenia.games.vm.GamesRouteVM

private class GamesListContent(
   private val visible: u3_2<Boolean>,
   private val listState: u1_2,
   private val viewModel: GamesRouteVM,
) : (x0_2, y_2, Int) -> Unit {
   override fun invoke(
      scope: x0_2,
      composer: y_2,
      changed: Int,
   ) {
      // As in the grid lambdas, the whole body is bypassed only when changed and 17 is 16 and
      // composer.t() is true.
      if (changed and 17 == 16 && composer.t()) {
         composer.v()
      } else {
         val modifier = androidx.compose.ui.b0_2.d0
         // Box that stays in place but is hidden via alpha while not visible
         val alphaModifier = androidx.compose.ui.draw.a_2.a(modifier, if (this.visible.value) 1.0f else 0.0f)
         val measurePolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.f_2.a_2.b, false)
         val compositeKey = composer.x().hashCode()
         val localmap = composer.z()
         val materialized = androidx.compose.ui.q_2.c(composer, alphaModifier)
         val factory = androidx.compose.ui.node.l_2.a_2.b_4
         // A null composer.u() calls r_2.b() and then throws NullPointerException, so nothing
         // below it runs.
         if (composer.u() == null) {
            androidx.compose.runtime.r_2.b()
            throw NullPointerException()
         }
         composer.s()
         // composer.n() chooses between creating the node from factory and the A() call; the same
         // flag also forces the hash block below.
         if (composer.n()) {
            composer.N(factory)
         } else {
            composer.A()
         }
         g8.b(
            composer,
            measurePolicy,
            androidx.compose.ui.node.l_2.a_2.g_4,
         )
         g8.b(
            composer,
            localmap,
            androidx.compose.ui.node.l_2.a_2.f_3,
         )
         val hashUpdater = androidx.compose.ui.node.l_2.a_2.i
         // Because || short-circuits, composer.h() is read only when composer.n() is false.
         if (composer.n() || composer.h() != compositeKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(compositeKey, composer, compositeKey, hashUpdater)
         }
         g8.b(
            composer,
            materialized,
            androidx.compose.ui.node.l_2.a_2.d_3,
         )
         val fill = h5_2.a
         modifier.d0(fill)
         val arrangement = androidx.compose.foundation.layout.l_2.h(10f)
         composer.M(-264030516)
         // The row builder is replaced only when composer.m reports the view model changed or the
         // stored value is y_2.a_2.b.
         val changedViewModel = composer.m(this.viewModel)
         var rowContent = composer.h()
         if (changedViewModel || rowContent === y_2.a_2.b) {
            rowContent = FirmsRowContent(this.viewModel, 0)
            composer.E(rowContent)
         }
         composer.D()
         androidx.compose.foundation.lazy.v_2.c(
            fill,
            this.listState,
            null,
            arrangement,
            null,
            null,
            false,
            null,
            rowContent as (Any?) -> Unit,
            composer,
            24582,
            492,
         )
         composer.J()
      }
   }
}
