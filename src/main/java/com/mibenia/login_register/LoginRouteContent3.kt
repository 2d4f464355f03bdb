/*
 * Lays out a full-size box that holds, in order, the bg_login background image, an ImageCarousel
 * of viewModel.imageUrls, one of two login layouts picked by viewModel.notLoginForTenDays, and a
 * throttled close button in its own inner box. Both boxes are emitted by hand. composer.s opens
 * the node, the node is created or reused, and then the measure policy, local map, key hash and
 * modifier are written through g8.b before any child. Click callbacks are stored in the composer
 * and reused across runs; only the close action depends on an input, transitionSpec.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.h7_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.runtime.g8
import androidx.compose.runtime.p4_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.layout.e2_2
import androidx.compose.ui.platform.s3_2
import com.mibenia.common.views.EventDispatchAction
import com.mibenia.common.views.ImageCarousel
import com.mibenia.common.views.ThrottleClickableKt
import com.mibenia.games.IndexedCallback
import com.mibenia.login_register.vm.LoginRouteViewModel
import resources.PainterResources

/**
 * entryPoint is only forwarded to ExpandableLoginCard. transitionSpec goes there too and also
 * drives the close action. viewModel supplies imageUrls, the branch flag and the argument for both
 * login layouts.
 */
internal class LoginRouteContent3(
    val viewModel: LoginRouteViewModel,
    val entryPoint: String,
    val transitionSpec: w2_2,
) : (y_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: y_2, changed: Int) {
        // changed = 2 lets composer.t() decide whether only composer.v() runs. With 0, 1 or 3 the
        // masked value differs from 2, so the whole tree is emitted.
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            val modifier = androidx.compose.ui.b0_2.d0
            val fillMaxSize: FillElement = h5_2.c
            modifier.d0(fillMaxSize)
            val contentAlignment = androidx.compose.ui.f_2.a_2.b
            // Outer box layout node
            val measurePolicy: e2_2 = androidx.compose.foundation.layout.t_2.d(contentAlignment, false)
            // The key hash, local map and materialized modifier are read before composer.s and
            // written into the node right after it is created or reused.
            val compositeKeyHash = composer.x().hashCode()
            val localMap: p4_2 = composer.z()
            val materializedModifier = androidx.compose.ui.q_2.c(composer, fillMaxSize)
            val nodeFactory = androidx.compose.ui.node.l_2.a_2.b_4
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
            }
            composer.s()
            // Exactly one of composer.N(nodeFactory) and composer.A() runs, chosen by
            // composer.n(). The outer and inner boxes share this nodeFactory.
            if (composer.n()) {
                composer.N(nodeFactory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
            g8.b(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.a_2.f_3
            g8.b(composer, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            // The key hash is written only when composer.n() is true or composer.h() differs from
            // it, so an unchanged hash on later runs causes no write.
            if (composer.n() || composer.h() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
            g8.b(composer, materializedModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.a0_2.a
            val background = PainterResources.painterResource(com.mibenia.game.R.mipmap.bg_login, composer, 0)
            // The background gets boxScope.b applied to the plain modifier. The same plain
            // modifier later seeds the close button's chain.
            val backgroundModifier = boxScope.b(modifier)
            t3_2.a(
                background,
                "loginRegisterBackground",
                backgroundModifier,
                null,
                androidx.compose.ui.layout.s_2.a_2.b,
                0.0f,
                composer,
                24624,
                104,
            )
            val viewModel = this.viewModel
            val imageUrls: List<String> = viewModel.imageUrls
            val fillMaxWidth: FillElement = h5_2.a
            val carouselModifier = boxScope.g(h5_2.e(fillMaxWidth, 229f), androidx.compose.ui.f_2.a_2.c)
            // Each of the three cached callbacks sits between composer.M with its own constant and
            // a matching composer.D. Keep the constants distinct and every M paired with a D.
            composer.M(-323812076)
            var rememberedImageAction = composer.h()
            val empty = y_2.a_2.b
            // No input is checked here, so a new IndexedCallback(21) is made only when
            // composer.h() gives the empty marker. Any stored callback is reused unchanged, and
            // the same holds for the two callbacks below.
            if (rememberedImageAction === empty) {
                rememberedImageAction = IndexedCallback(21)
                composer.E(rememberedImageAction)
            }
            val imageAction = rememberedImageAction as (Any?) -> Unit
            composer.D()
            composer.M(-323810444)
            var rememberedSecondaryAction = composer.h()
            if (rememberedSecondaryAction === empty) {
                rememberedSecondaryAction = IndexedCallback(22)
                composer.E(rememberedSecondaryAction)
            }
            val imageSecondaryAction = rememberedSecondaryAction as (Any?) -> Unit
            composer.D()
            composer.M(-323804251)
            var rememberedPairAction = composer.h()
            if (rememberedPairAction === empty) {
                rememberedPairAction = androidx.compose.foundation.draganddrop.i_2(18)
                composer.E(rememberedPairAction)
            }
            val imagePairAction = rememberedPairAction as (Any?, Any?) -> Unit
            composer.D()
            ImageCarousel.Carousel(
                imageUrls,
                carouselModifier,
                false,
                0L,
                0.0f,
                imageAction,
                imageSecondaryAction,
                null,
                imagePairAction,
                composer,
                102432768,
            )
            val notLoginForTenDays = viewModel.notLoginForTenDays
            val transition = this.transitionSpec
            // When notLoginForTenDays is true, LoginPanel is shown and receives only the view
            // model. When it is false, ExpandableLoginCard is shown and also receives entryPoint
            // and transition. Each branch has its own composer.M constant.
            if (notLoginForTenDays) {
                composer.M(-1447921764)
                LoginScreens.LoginPanel(viewModel, composer, 0)
                composer.D()
            } else {
                composer.M(-1447861686)
                LoginScreens.ExpandableLoginCard(viewModel, this.entryPoint, transition, composer, 0)
                composer.D()
            }
            val closeModifier = z3_2.j(
                androidx.compose.ui.q_2.a(
                    boxScope.g(modifier, androidx.compose.ui.f_2.a_2.d),
                    s3_2.a_5,
                    h7_2(),
                ),
                0.0f,
                0.0f,
                12f,
                0.0f,
                11,
            )
            // Inner box layout node holding the close button
            val closeMeasurePolicy: e2_2 = androidx.compose.foundation.layout.t_2.d(contentAlignment, false)
            // The inner box repeats the outer node steps with its own measure policy, key hash,
            // local map and modifier. It reuses the outer box's setter objects and nodeFactory.
            val closeCompositeKeyHash = composer.x().hashCode()
            val closeLocalMap: p4_2 = composer.z()
            val closeMaterializedModifier = androidx.compose.ui.q_2.c(composer, closeModifier)
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
            }
            composer.s()
            if (composer.n()) {
                composer.N(nodeFactory)
            } else {
                composer.A()
            }
            g8.b(composer, closeMeasurePolicy, setMeasurePolicy)
            g8.b(composer, closeLocalMap, setLocalMap)
            if (composer.n() || composer.h() != closeCompositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    closeCompositeKeyHash,
                    composer,
                    closeCompositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            g8.b(composer, closeMaterializedModifier, setModifier)
            composer.M(1609274509)
            // Unlike the carousel callbacks, this one is rebuilt when composer.L reports a changed
            // transition, so a new transitionSpec yields a new EventDispatchAction(transition, 2).
            val transitionChanged = composer.L(transition)
            var rememberedCloseAction = composer.h()
            if (transitionChanged || rememberedCloseAction === empty) {
                rememberedCloseAction = EventDispatchAction(transition, 2)
                composer.E(rememberedCloseAction)
            }
            val onCloseClick = rememberedCloseAction as () -> Unit
            composer.D()
            ThrottleClickableKt.ThrottleClickableBox(
                onCloseClick,
                0L,
                false,
                LoginRegisterSingletons.closeIconContent,
                composer,
                3072,
            )
            // These two composer.J calls pair in reverse order with the two composer.s calls. As a
            // result, everything after the outer opening, including the inner box, lies inside the
            // outer node.
            composer.J()
            composer.J()
        }
    }
}
