package com.mibenia.account.views.change_number

import android.app.Activity
import android.content.Context

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.f0_2
import androidx.compose.foundation.gestures.i2_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.v1_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.graphics.u0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.p1_2
import androidx.compose.ui.text.v0_2
import androidx.lifecycle.h0_2

import com.mibenia.account.views.change_number.sub_views.LogoStepView
import com.mibenia.account.views.change_number.sub_views.VerifyStepView
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.base.BaseScreen
import com.mibenia.common.extend.ContextExt
import com.mibenia.common.theme.AppTheme
import com.mibenia.common.views.AppDialog
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

/**
 * The vm parameter is used only on the two short paths below; otherwise the instance comes from
 * the ViewModelStoreOwner. phone is forwarded only to VerifyStepView and the restart scope.
 */
fun ChangeNumberScreen(
    i: Int,
    animationSpec: w2_2,
    composer: y_2,
    vm: ChangePhoneNumberVM,
    phone: String
) {
    val composerImpl = composer.q(1117292232)
    val viewModel: ChangePhoneNumberVM
    // Each argument adds one of two bits: phone adds 4 when composerImpl.L(phone) is true and 2
    // otherwise; animationSpec adds 32 when composerImpl.m is true and 16 otherwise; 0x80 is
    // always set.
    val dirty = i or (if (composerImpl.L(phone)) 4 else 2) or (if (composerImpl.m(animationSpec)) 32 else 16) or 0x80
    // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and 146 needs the first three set with 0x01
    // clear. With i = 0 and both checks false, dirty = 2 or 16 or 128 = 146, so only
    // composerImpl.t() decides. If L(phone) is true instead, dirty = 148, and 148 and 0x93 = 144,
    // so the page is drawn.
    if ((dirty and 0x93) == 146 && composerImpl.t()) {
        composerImpl.v()
        viewModel = vm
    } else {
        composerImpl.y0()
        // Bit 0x01 of i together with a false f0() keeps the passed vm; in every other case the
        // model is fetched from the store owner.
        if ((i and 1) != 0 && !composerImpl.f0()) {
            composerImpl.v()
            viewModel = vm
        } else {
            // 通过 Hilt 创建 ViewModel
            composerImpl.f(1890788296)
            // Without a ViewModelStoreOwner above this screen, composition stops here with an
            // IllegalStateException.
            val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = d3.a_2.a(owner, composerImpl)
            composerImpl.f(1729797275)
            // An owner that is an h0_2 supplies its defaultViewModelCreationExtras; any other
            // owner gets g3.b_2.b_3.c.
            val extras = if (owner is h0_2) owner.defaultViewModelCreationExtras else g3.b_2.b_3.c
            val model = androidx.lifecycle.viewmodel.compose.f_2.a(
                ChangePhoneNumberVM::class.java,
                owner,
                factory,
                extras,
                composerImpl
            )
            // There is one X(false) for each of the two f(...) calls above; keep these counts
            // equal when editing this block.
            composerImpl.X(false)
            composerImpl.X(false)
            viewModel = model as ChangePhoneNumberVM
        }
        composerImpl.Y()
        val context = composerImpl.w(AndroidCompositionLocals_androidKt.b_4) as Context
        val empty = y_2.a_2.b
        composerImpl.M(-1401785925)
        val contextChanged = composerImpl.L(context)
        var rememberedActivity = composerImpl.h()
        // The Activity is looked up again only when context changed or nothing is stored yet; the
        // nullable cast below accepts a null result from findActivity.
        if (contextChanged || rememberedActivity == empty) {
            rememberedActivity = ContextExt.findActivity(context)
            composerImpl.E(rememberedActivity)
        }
        val activity = rememberedActivity as Activity?
        composerImpl.X(false)
        var rememberedScope = composerImpl.h()
        // The scope is stored once with no key, so every recomposition gets the same instance;
        // this is the scope handed to ChangeNumberCodeDialog.
        if (rememberedScope == empty) {
            rememberedScope = v1_2.h(EmptyCoroutineContext, composerImpl)
            composerImpl.E(rememberedScope)
        }
        val scope = rememberedScope as CoroutineScope
        composerImpl.M(-1401781828)
        val viewModelChanged = composerImpl.m(viewModel)
        var rememberedEffect = composerImpl.h()
        // ChangePhoneChangeHandler is rebuilt only when viewModel changes, then passed to v1_2.c
        // together with viewModel.
        if (viewModelChanged || rememberedEffect == empty) {
            rememberedEffect = ChangePhoneChangeHandler(viewModel, 0)
            composerImpl.E(rememberedEffect)
        }
        val effect = rememberedEffect as Function1<*, *>
        composerImpl.X(false)
        // ChangePhoneNumberVM.$stable is reused as a flag value: unchanged for LogoStepView,
        // shifted left by 3 for VerifyStepView (1 would become 8), and combined with 0x30 for
        // BaseScreen (1 would become 0x31).
        val vmStable = ChangePhoneNumberVM.`$stable`
        v1_2.c(viewModel, effect, composerImpl)
        // This M call pairs with the X(false) placed after the if, so the pairing holds whether or
        // not the OTP dialog is shown; the digit dialog block follows the same shape.
        composerImpl.M(-1401766033)
        if (viewModel.showOTPDialog) {
            composerImpl.M(-1401764529)
            var rememberedDismiss = composerImpl.h()
            // The OTP dismiss handler c5.b_2(22) has no key and is built once, unlike the digit
            // dialog's handler, which is rebuilt whenever viewModel changes.
            if (rememberedDismiss == empty) {
                rememberedDismiss = c5.b_2(22)
                composerImpl.E(rememberedDismiss)
            }
            val onDismissRequest = rememberedDismiss as () -> Unit
            composerImpl.X(false)
            // The two dialogs differ in the third argument (true here, false below), the sixth
            // (u0_2.h here, 0L below) and their trailing flag values.
            AppDialog.render(
                onDismissRequest,
                null,
                true,
                false,
                false,
                u0_2.h,
                g_2.c(
                    -1363743048,
                    ChangePhoneNumberContent(viewModel),
                    composerImpl
                ),
                composerImpl,
                1769862,
                26
            )
        }
        composerImpl.X(false)
        composerImpl.M(-1401757451)
        if (viewModel.showDigitVerificationDialog) {
            composerImpl.M(-1401755611)
            val dismissChanged = composerImpl.m(viewModel)
            var rememberedDismiss = composerImpl.h()
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = ChangeNumberActions(viewModel, 0)
                composerImpl.E(rememberedDismiss)
            }
            val onDismissRequest = rememberedDismiss as () -> Unit
            composerImpl.X(false)
            AppDialog.render(
                onDismissRequest,
                null,
                false,
                false,
                false,
                0L,
                g_2.c(
                    1096310625,
                    ChangeNumberCodeDialog(viewModel, scope),
                    composerImpl
                ),
                composerImpl,
                1572864,
                62
            )
        }
        composerImpl.X(false)
        // BaseScreen gets the resolved viewModel and a content lambda that builds the page column
        // through its own contentComposer and reads viewModel.step on each pass.
        BaseScreen.render(
            viewModel,
            g_2.c(
                1289605178,
                { contentComposer: y_2, changed: Int ->
                    if ((changed and 3) == 2 && contentComposer.t()) {
                        contentComposer.v()
                    } else {
                        val modifierCompanion = b0_2.d0
                        val fillMaxSize = h5_2.c
                        val theme = jh.a
                        val background = f0_2.b(fillMaxSize, AppTheme.colors(theme, contentComposer).pageBackground, c3_2.a)
                        val centerHorizontally = androidx.compose.ui.f_2.a_2.o
                        val measurePolicy = g0_2.a(
                            androidx.compose.foundation.layout.l_2.d,
                            centerHorizontally,
                            contentComposer,
                            48
                        )
                        // The node sequence is the same as the footer row in
                        // ChangeNumberComposables: measurePolicy, localMap, then materialized,
                        // with the key hash written only when contentComposer.n() is true or the
                        // stored value differs.
                        val hashCode = contentComposer.x().hashCode()
                        val localMap = contentComposer.z()
                        val materialized = androidx.compose.ui.q_2.c(contentComposer, background)
                        val nodeFactory = androidx.compose.ui.node.l_2.a_2.b_4
                        if (contentComposer.u() == null) {
                            r_2.b()
                        }
                        contentComposer.s()
                        if (contentComposer.n()) {
                            contentComposer.N(nodeFactory)
                        } else {
                            contentComposer.A()
                        }
                        g8.b(contentComposer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
                        g8.b(contentComposer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
                        val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
                        if (contentComposer.n() || contentComposer.h() != hashCode) {
                            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                                hashCode,
                                contentComposer,
                                hashCode,
                                setCompositeKeyHash
                            )
                        }
                        g8.b(contentComposer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
                        val columnScope = j0_2.a
                        val title = c1.i_2.b(contentComposer, R.string.change_phone_number)
                        contentComposer.M(45014952)
                        // The back action depends on both viewModel and animationSpec, so a change
                        // to either one rebuilds it.
                        val backChanged = contentComposer.m(viewModel) or contentComposer.L(animationSpec)
                        var rememberedBack = contentComposer.h()
                        if (backChanged || rememberedBack == y_2.a_2.b) {
                            rememberedBack = ChangeNumberBackAction(viewModel, animationSpec)
                            contentComposer.E(rememberedBack)
                        }
                        val onBack = rememberedBack as () -> Unit
                        contentComposer.D()
                        TitleBar.render(title, onBack, contentComposer, 0)
                        // Only ChangeNumberStep.Logo shows LogoStepView; every other step value
                        // falls through to VerifyStepView, which also receives animationSpec and
                        // phone. Each branch passes its own number to M and ends with D().
                        when (viewModel.step) {
                            ChangeNumberStep.Logo -> {
                                contentComposer.M(1395845558)
                                LogoStepView.render(viewModel, contentComposer, vmStable)
                                contentComposer.D()
                            }
                            else -> {
                                contentComposer.M(1395936388)
                                VerifyStepView.render(
                                    vmStable shl 3,
                                    animationSpec,
                                    contentComposer,
                                    viewModel,
                                    phone
                                )
                                contentComposer.D()
                            }
                        }
                        // This sits between the step view and the customer service button, using
                        // columnScope.a(modifierCompanion, true); everything after it forms the
                        // page footer.
                        j5_2.a(contentComposer, columnScope.a(modifierCompanion, true))
                        contentComposer.M(45036481)
                        val activityChanged = contentComposer.m(activity)
                        var rememberedClick = contentComposer.h()
                        // The click handler is built from activity and rebuilt only when activity
                        // changes; activity can be null here if findActivity returned null.
                        if (activityChanged || rememberedClick == y_2.a_2.b) {
                            rememberedClick = ActivityFinishAction(activity, 0)
                            contentComposer.E(rememberedClick)
                        }
                        val onCustomerServiceClick = rememberedClick as () -> Unit
                        contentComposer.D()

                        //客服按钮
                        ThrottleClickableBox.render(
                            null,
                            0L,
                            false,
                            onCustomerServiceClick,
                            null,
                            null,
                            null,
                            ChangeNumberComposables.customerServiceLambda,
                            contentComposer,
                            12582912,
                            119
                        )
                        //j5_2是空布局
                        j5_2.a(contentComposer, h5_2.e(modifierCompanion, 17f))
                        j5_2.a(contentComposer, h5_2.e(modifierCompanion, 20f))
                        contentComposer.M(45089542)
                        val builder = androidx.compose.ui.text.e_2.b_2(0)
                        builder.c(c1.i_2.b(contentComposer, R.string.copyright1))
                        contentComposer.M(45093166)
                        val styleIndex =
                            builder.g(
                                v0_2(
                                    AppTheme.colors(theme, contentComposer).highlightText,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    65534
                                )
                            )
                        try {
                            builder.c(c1.i_2.b(contentComposer, R.string.copyright2))
                        } finally {
                            builder.e(styleIndex)
                        }
                        contentComposer.D()
                        builder.c(c1.i_2.b(contentComposer, R.string.copyright3))
                        // builder.h() produces the finished text, which is drawn at size 12 in the
                        // footerText color.
                        val copyright = builder.h()
                        contentComposer.D()
                        val fontSize = androidx.compose.ui.unit.y_2.c(12)
                        val textColor = AppTheme.colors(theme, contentComposer).footerText
                        s00.c(
                            copyright,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            p1_2(
                                textColor,
                                fontSize,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                0,
                                0L,
                                null,
                                16777212
                            ),
                            contentComposer,
                            0,
                            0,
                            131070
                        )
                        // The 22f space ends the column, and contentComposer.J() must remain the
                        // final call after it.
                        j5_2.a(contentComposer, h5_2.e(modifierCompanion, 22f))
                        contentComposer.J()
                    }
                },
                composerImpl
            ),
            composerImpl,
            vmStable or 0x30
        )
    }
    // When a restart scope exists, it is given an i2_2 built from phone, animationSpec, the
    // resolved viewModel and the original i, so it holds the model chosen above rather than
    // necessarily the vm argument.
    val restartScope = composerImpl.Z()
    if (restartScope != null) {
        restartScope.d = i2_2(phone, animationSpec, viewModel, i, 2)
    }
}
