/*
 * Holds four composable lambdas for web-view toolbar buttons, each wrapped by f_2 around one of
 * the nested objects. The deposit, home and reload bodies share one sequence: they build a column
 * node, set its measure policy, locals, key hash and modifier, emit an image and a label text, and
 * then call composer.J(). The GCash body emits only a single image with no column of its own. Each
 * body starts with the same changedFlags check.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.s00
import androidx.compose.runtime.Composer
import androidx.compose.runtime.g8
import androidx.compose.ui.Modifier
import com.mibenia.game.R

object WebViewButtonSingletons {
    /**
     * Each field is created once, when the object is first initialized, and the same wrapped
     * lambda is returned to every caller. Each field gets its own integer literal, and all four
     * pass false.
     */
    val `lambda-1` = androidx.compose.runtime.internal.f_2(-210805510, WebViewDepositButton, false)

    val `lambda-2` = androidx.compose.runtime.internal.f_2(246273591, WebViewGcashButton, false)

    val `lambda-3` = androidx.compose.runtime.internal.f_2(-1868590127, WebViewHomeButton, false)

    val `lambda-4` = androidx.compose.runtime.internal.f_2(-603804455, WebViewReloadButton, false)

    object WebViewDepositButton : Function3<x_2, Composer, Int, Unit> {
        override fun invoke(scope: x_2, composer: Composer, changedFlags: Int) {
            // The skip branch needs two conditions: the bits under 0x11 must equal exactly 0x10,
            // and composer.t() must be true. For example, changedFlags 0x10 passes the first test,
            // while 0x11 or 0 fail it and go on to build the button.
            if ((changedFlags and 0x11) == 0x10 && composer.t()) {
                composer.v()
            } else {
                // The modifier, measure policy and 0x36 flag match those of the home and reload
                // buttons, so all three columns are laid out alike.
                val modifier = androidx.compose.foundation.layout.z3_2.h(Modifier, 0.0f, 7f, 1)
                val measurePolicy = androidx.compose.foundation.layout.g0_2.a(
                    androidx.compose.foundation.layout.l_2.h,
                    androidx.compose.ui.f_2.a_2.o,
                    composer,
                    0x36
                )
                val hashCode = composer.x().hashCode()
                val localMap = composer.z()
                val materialized = androidx.compose.ui.q_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.l_2.a_2.b_4
                // When composer.u() is null, r_2.b() is called and then a NullPointerException is
                // thrown, so no node is built.
                if (composer.u() == null) {
                    androidx.compose.runtime.r_2.b()
                    throw NullPointerException()
                }
                composer.s()
                // A node is created from factory only when composer.n() is true; otherwise
                // composer.A() runs instead.
                if (composer.n()) {
                    composer.N(factory)
                } else {
                    composer.A()
                }
                g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
                g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
                // a_2.y receives the composer.x() hash when composer.n() is true or when the value
                // read by composer.h() differs from that hash.
                if (composer.n() || composer.h() != hashCode) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
                // The icon and label are emitted after the modifier is set and before
                // composer.J(), which is the order the home and reload buttons also follow.
                androidx.compose.foundation.t3_2.a(
                    c1.e_2.a(R.mipmap.webview_deposit, composer, 0),
                    "webview_deposit",
                    androidx.compose.foundation.layout.h5_2.n(Modifier, 20f),
                    null, null, 0.0f, composer, 0x1B0, 0x78
                )
                // The label is loaded from R.string.deposit and shown through s00.b with a style
                // that p1_2 builds from the value 10 and the color u0_2.d_3.
                val label = c1.i_2.b(composer, R.string.deposit)
                val fontSize = androidx.compose.ui.unit.y_2.c(0xA)
                val color = androidx.compose.ui.graphics.u0_2.d_3
                s00.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.p1_2(color, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212),
                    composer, 0, 0, 65534
                )
                // composer.J() closes the sequence that composer.s() began.
                composer.J()
            }
        }
    }

    /**
     * Unlike its three siblings, this button opens no column and has no closing composer.J(), so
     * its image is placed straight in the caller's scope.
     */
    object WebViewGcashButton : Function3<x_2, Composer, Int, Unit> {
        override fun invoke(scope: x_2, composer: Composer, changedFlags: Int) {
            if ((changedFlags and 0x11) == 0x10 && composer.t()) {
                composer.v()
            } else {
                // This button uses the value 48f where the other icons use 20f, and its string
                // literal "webview_gCash" is spelled with a capital C.
                val painterResource = c1.e_2.a(R.mipmap.webview_gcash, composer, 0)
                androidx.compose.foundation.t3_2.a(
                    painterResource,
                    "webview_gCash",
                    androidx.compose.foundation.layout.h5_2.n(Modifier, 48f),
                    null, null, 0.0f, composer, 0x1B0, 0x78
                )
            }
        }
    }

    object WebViewHomeButton : Function3<x_2, Composer, Int, Unit> {
        override fun invoke(scope: x_2, composer: Composer, changedFlags: Int) {
            if ((changedFlags and 0x11) == 0x10 && composer.t()) {
                composer.v()
            } else {
                // Apart from the image resource, the string literal and R.string.home, this body
                // is identical to the deposit button, so any change to the shared sequence has to
                // be made in all three places.
                val modifier = androidx.compose.foundation.layout.z3_2.h(Modifier, 0.0f, 7f, 1)
                val measurePolicy = androidx.compose.foundation.layout.g0_2.a(
                    androidx.compose.foundation.layout.l_2.h,
                    androidx.compose.ui.f_2.a_2.o,
                    composer,
                    0x36
                )
                val hashCode = composer.x().hashCode()
                val localMap = composer.z()
                val materialized = androidx.compose.ui.q_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.l_2.a_2.b_4
                if (composer.u() == null) {
                    androidx.compose.runtime.r_2.b()
                    throw NullPointerException()
                }
                composer.s()
                if (composer.n()) {
                    composer.N(factory)
                } else {
                    composer.A()
                }
                g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
                g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
                if (composer.n() || composer.h() != hashCode) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)

                // The image comes from R.mipmap.webview_home, and the call passes the same 0x1B0
                // and 0x78 flags as the other icons.
                val painterResource = c1.e_2.a(R.mipmap.webview_home, composer, 0)
                androidx.compose.foundation.t3_2.a(
                    painterResource,
                    "webview_home",
                    androidx.compose.foundation.layout.h5_2.n(Modifier, 20f),
                    null, null, 0.0f, composer, 0x1B0, 0x78
                )
                // The label uses the same value 10 and color u0_2.d_3 as the deposit and reload
                // labels.
                val label = c1.i_2.b(composer, R.string.home)
                val fontSize = androidx.compose.ui.unit.y_2.c(0xA)
                val color = androidx.compose.ui.graphics.u0_2.d_3
                s00.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.p1_2(color, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212),
                    composer, 0, 0, 65534
                )
                composer.J()
            }
        }
    }

    /**
     * The reload button repeats the deposit layout and changes only the image, the string literal
     * and the label resource.
     */
    object WebViewReloadButton : Function3<x_2, Composer, Int, Unit> {
        override fun invoke(scope: x_2, composer: Composer, changedFlags: Int) {
            if ((changedFlags and 0x11) == 0x10 && composer.t()) {
                composer.v()
            } else {
                val modifier = androidx.compose.foundation.layout.z3_2.h(Modifier, 0.0f, 7f, 1)
                val measurePolicy = androidx.compose.foundation.layout.g0_2.a(
                    androidx.compose.foundation.layout.l_2.h,
                    androidx.compose.ui.f_2.a_2.o,
                    composer,
                    0x36
                )
                val hashCode = composer.x().hashCode()
                val localMap = composer.z()
                val materialized = androidx.compose.ui.q_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.l_2.a_2.b_4
                if (composer.u() == null) {
                    androidx.compose.runtime.r_2.b()
                    throw NullPointerException()
                }
                composer.s()
                if (composer.n()) {
                    composer.N(factory)
                } else {
                    composer.A()
                }
                g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
                g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
                if (composer.n() || composer.h() != hashCode) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)

                // The reload icon is loaded from R.mipmap.webview_refresh even though the string
                // literal next to it reads "webview_reload".
                val painterResource = c1.e_2.a(R.mipmap.webview_refresh, composer, 0)
                androidx.compose.foundation.t3_2.a(
                    painterResource,
                    "webview_reload",
                    androidx.compose.foundation.layout.h5_2.n(Modifier, 20f),
                    null, null, 0.0f, composer, 0x1B0, 0x78
                )
                // The label text is read from R.string.reload through c1.i_2.b on each pass that
                // is not skipped.
                val label = c1.i_2.b(composer, R.string.reload)
                val fontSize = androidx.compose.ui.unit.y_2.c(0xA)
                val color = androidx.compose.ui.graphics.u0_2.d_3
                s00.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.p1_2(color, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212),
                    composer, 0, 0, 65534
                )
                // This is the last step of the column sequence; the icon and label must stay
                // before it.
                composer.J()
            }
        }
    }
}
