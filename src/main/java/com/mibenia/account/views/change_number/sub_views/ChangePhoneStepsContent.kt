/*
 * Builds a three-step progress column for changing a phone number. Each step gets an icon
 * resource, a string resource and a color, all chosen from the state and failure flags held by
 * ChangePhoneNumberVM, with two 36-by-1 bars between the icons. invoke first takes eight reference
 * values from scope. It then builds each of the eight elements by pairing its modifier with one of
 * those values and a placement block, which is kept from an earlier pass unless one of the values
 * it captures has changed. Every composer.M call is matched by a composer.D call, including the
 * nested pairs inside the color choices, and the code depends on that pairing staying intact.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.Composable
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.text.p1_2
import androidx.compose.ui.text.style.j_2
import androidx.constraintlayout.compose.z1_2
import c1.e_2
import c1.i_2
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.account.views.change_number.ChangeFlowState
import com.mibenia.account.views.change_number.ChangeProgressState
import com.mibenia.account.views.change_number.ChangeStepStatus
import com.mibenia.common.theme.ExtendedColorsKt
import com.mibenia.game.R
import kotlin.jvm.internal.Lambda

/**
 * Acts as a two-argument function over y_2 and an Int flag word. invoke reads vm and scope afresh
 * on each call, so the output follows whatever state the VM holds at that moment.
 */
class ChangePhoneStepsContent(
    private val scope: androidx.constraintlayout.compose.z1_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val vm: ChangePhoneNumberVM
) : Lambda<Unit>(2), Function2<y_2, Int, Unit> {
    /**
     * Worked values for the skip mask: changedFlags 2 gives 2 and 0xb = 2, so composer.t()
     * decides; 6 also gives 2, because bit 4 is outside 0xb; 3 gives 3, so the content is always
     * rebuilt.
     */
    @Composable
    override fun invoke(composer: y_2, changedFlags: Int) {
        // skip when the inputs are unchanged and the composer allows skipping
        if ((changedFlags and 0xb) == 2 && composer.t()) {
            composer.v()
        } else {
            // scope.a and scope.c are reset on every pass that is not skipped, before any
            // scope.b() call, so each pass begins from the same scope state.
            scope.a.clear()
            scope.c = 0
            composer.M(-1358506646)
            // lazily create the references holder, then create the eight references
            if (scope.b == null) {
                // b_2() runs only while scope.b is still null, so later passes keep the holder
                // made on the first pass.
                scope.b = scope.b_2()
            }
            // The eight values come from eight calls in a fixed order, and their names do not
            // match the elements they end up with: logoRef goes to the first icon,
            // newPhoneNumberRef to the first bar, completeLineRef to the second icon, stepOnRef to
            // the second bar and stepTwoRef to the third icon. verifyLineRef,
            // completePhoneNumberRef and stepThreeRef go to the three labels in turn.
            val logoRef = scope.b()
            val verifyLineRef = scope.b()
            val newPhoneNumberRef = scope.b()
            val completeLineRef = scope.b()
            val completePhoneNumberRef = scope.b()
            val stepOnRef = scope.b()
            val stepTwoRef = scope.b()
            val stepThreeRef = scope.b()
            // verifyEnum has only IN_PROGRESS and COMPLETED branches, and verifyFailed is read
            // only while in progress. For example, IN_PROGRESS with verifyFailed true gives
            // one_failed. Because the when is used as a value, it must cover every constant of
            // ChangeProgressState.
            val verifyIconRes =
                when (this.vm.verifyEnum) {
                    ChangeProgressState.IN_PROGRESS -> {
                        if (this.vm.verifyFailed) R.mipmap.one_failed
                        else R.mipmap.one_in_progress
                    }
                    ChangeProgressState.COMPLETED -> R.mipmap.complete
                }
            val painter_iconStepOne = e_2.a(verifyIconRes, composer, 0)
            val modifier = h5_2.n(b0_2.d0, 24f)
            composer.M(94737549)
            // A new LogoConstraintBlock is built only when L reports true for newPhoneNumberRef or
            // h() returns the y_2.a_2.b marker. The new block is then passed to E; otherwise the
            // value h() returned is used. All eight elements follow this pattern, each keyed on
            // exactly the values its block captures.
            val invalid_iconStepOne = composer.L(newPhoneNumberRef)
            var block_iconStepOne: Any? = composer.h()
            if (invalid_iconStepOne || block_iconStepOne === y_2.a_2.b) {
                block_iconStepOne = LogoConstraintBlock(newPhoneNumberRef)
                composer.E(block_iconStepOne)
            }
            composer.D()
            // The first icon is placed with logoRef, while its block captures newPhoneNumberRef,
            // which is the first bar's value.
            t3_2.a(
                painter_iconStepOne,
                "one", z1_2.a(modifier, logoRef, block_iconStepOne as (Any?) -> Unit),
                null, null, 0f, composer, 0x30, 0x78
            )
            // The first bar turns highlight only once verifyEnum is COMPLETED and stays inactive
            // otherwise. Each branch opens its own M and closes it inside also, before the color
            // reaches f0_2.b.
            val modifier_lineOne = f0_2.b(
                h5_2.e(h5_2.r(b0_2.d0, 36f), 1f),
                if (this.vm.verifyEnum ==
                    ChangeProgressState.COMPLETED
                ) {
                    composer.M(94752340)
                    ExtendedColorsKt.getExtendedColors(
                        jh.a,
                        composer
                    ).highlight.also { composer.D() }
                } else {
                    composer.M(94754928)
                    ExtendedColorsKt.getExtendedColors(
                        jh.a,
                        composer
                    ).inactive.also { composer.D() }
                }
                , c3_2.a
            )
            composer.M(94758629)
            // Boolean or does not short-circuit, so both L calls run on every pass even when the
            // first already returns true.
            val invalid_lineOne = composer.L(logoRef) or composer.L(completeLineRef)
            var block_lineOne: Any? = composer.h()
            if (invalid_lineOne || block_lineOne === y_2.a_2.b) {
                block_lineOne = ChainConstraintBlock(logoRef, completeLineRef)
                composer.E(block_lineOne)
            }
            composer.D()
            j5_2.a(composer,
                z1_2.a(modifier_lineOne, newPhoneNumberRef, block_lineOne as (Any?) -> Unit)
            )
            // Unlike the first step, this step has a FUTURE state that gives two_future.
            // newPhoneFailed matters only in IN_PROGRESS, where true picks two_failed.
            val iconStepTwoRes = when (this.vm.newPhoneNumberEnum) {
                ChangeStepStatus.FUTURE -> R.mipmap.two_future
                ChangeStepStatus.IN_PROGRESS -> {
                    if (this.vm.newPhoneFailed) {
                        R.mipmap.two_failed
                    } else {
                        R.mipmap.two_in_progress
                    }
                }
                ChangeStepStatus.COMPLETED -> R.mipmap.complete
            }
            val painter_iconStepTwo = e_2.a(iconStepTwoRes, composer, 0)
            val modifier_iconStepTwo = h5_2.n(b0_2.d0, 24f)
            composer.M(94785102)
            // The second icon's block captures both bar values, newPhoneNumberRef and stepOnRef,
            // while the icon itself is placed with completeLineRef.
            val invalid_iconStepTwo = composer.L(newPhoneNumberRef) or composer.L(stepOnRef)
            var block_iconStepTwo: Any? = composer.h()
            if (invalid_iconStepTwo || block_iconStepTwo === y_2.a_2.b) {
                block_iconStepTwo = PairConstraintBlock(newPhoneNumberRef, stepOnRef)
                composer.E(block_iconStepTwo)
            }
            composer.D()
            t3_2.a(painter_iconStepTwo, "two",
                z1_2.a(modifier_iconStepTwo, completeLineRef, block_iconStepTwo as (Any?) -> Unit),
                null, null, 0f, composer, 0x30, 0x78
            )
            // The second bar follows newPhoneNumberEnum the same way the first bar follows
            // verifyEnum: highlight only at COMPLETED.
            val modifier_lineTwo =
                f0_2.b(
                    h5_2.e(
                        h5_2.r(
                            b0_2.d0,
                            36f
                        ), 1f
                    ), if (this.vm.newPhoneNumberEnum ==
                        ChangeStepStatus.COMPLETED
                    ) {
                        composer.M(94800436)
                        ExtendedColorsKt.getExtendedColors(
                            jh.a,
                            composer
                        ).highlight.also { composer.D() }
                    } else {
                        composer.M(94803024)
                        ExtendedColorsKt.getExtendedColors(
                            jh.a,
                            composer
                        ).inactive.also { composer.D() }
                    }, c3_2.a
                )
            composer.M(94806727)
            // Three L calls are combined here, all of them evaluated, because
            // TripleConstraintBlock captures three values.
            val invalid_lineTwo =
                composer.L(completeLineRef) or composer.L(stepTwoRef) or composer.L(logoRef)
            var block_lineTwo: Any? = composer.h()
            if (invalid_lineTwo || block_lineTwo === y_2.a_2.b) {
                block_lineTwo = TripleConstraintBlock(completeLineRef, stepTwoRef, logoRef)
                composer.E(block_lineTwo)
            }
            composer.D()
            j5_2.a(composer,
                z1_2.a(modifier_lineTwo, stepOnRef, block_lineTwo as (Any?) -> Unit)
            )
            // ChangeFlowState has only FUTURE and COMPLETED, and no failure flag is read, so the
            // third icon can never show a failed image.
            val iconThreeRes =
                when (this.vm.completeChangePhoneNumberEnum) {
                    ChangeFlowState.FUTURE -> {
                        R.mipmap.three_future
                    }
                    ChangeFlowState.COMPLETED -> {
                        R.mipmap.complete
                    }
                }
            val painter_iconStepThree = e_2.a(iconThreeRes, composer, 0)
            val modifier_iconStepThree = h5_2.n(b0_2.d0, 24f)
            composer.M(94830377)
            val invalid_iconStepThree = composer.L(stepOnRef)
            var block_iconStepThree: Any? = composer.h()
            if (invalid_iconStepThree || block_iconStepThree === y_2.a_2.b) {
                block_iconStepThree = TopConstraintBlock(stepOnRef)
                composer.E(block_iconStepThree)
            }
            composer.D()
            t3_2.a(painter_iconStepThree, "three",
                z1_2.a(modifier_iconStepThree, stepTwoRef, block_iconStepThree as (Any?) -> Unit), null,
                null, 0f, composer, 0x30, 0x78
            )
            // Despite its name, content_phoneNumberLabel holds R.string.verify and is colored from
            // verifyEnum, which makes it the first step's label.
            val content_phoneNumberLabel = i_2.b(composer, R.string.verify)
            val fontSize_phoneNumberLabel = androidx.compose.ui.unit.y_2.c(14)
            // The IN_PROGRESS branch nests two M calls, so its also block must call D twice. For
            // example, verifyFailed true runs M(94845672), M(94846986), reads error, then D and D.
            val color_phoneNumberLabel = when (this.vm.verifyEnum) {
                ChangeProgressState.IN_PROGRESS -> {
                    composer.M(94845672)
                    (if (this.vm.verifyFailed) {
                        composer.M(94846986)
                        ExtendedColorsKt.getExtendedColors(
                            jh.a,
                            composer
                        ).error
                    } else {
                        composer.M(94848276)
                        ExtendedColorsKt.getExtendedColors(
                            jh.a,
                            composer
                        ).highlight
                    }).also {
                        composer.D()
                        composer.D()
                    }
                }
                ChangeProgressState.COMPLETED -> {
                    composer.M(94843348)
                    ExtendedColorsKt.getExtendedColors(
                        jh.a,
                        composer
                    ).highlight.also { composer.D() }
                }
            }
            // Only the color and the 14 size vary here; the other arguments, including the final
            // number, are the same in all three label styles.
            val style_phoneNumberLabel = p1_2(
                color_phoneNumberLabel, fontSize_phoneNumberLabel,
                null, null, 0L, null,
                0, 0, 0L, null, 16777212
            )
            composer.M(94851727)
            val invalid_phoneNumberLabel = composer.L(completePhoneNumberRef) or composer.L(logoRef)
            var block_phoneNumberLabel: Any? = composer.h()
            if (invalid_phoneNumberLabel || block_phoneNumberLabel === y_2.a_2.b) {
                block_phoneNumberLabel = PhoneNumberTextConstraintBlock(completePhoneNumberRef, logoRef)
                composer.E(block_phoneNumberLabel)
            }
            composer.D()
            s00.b(
                content_phoneNumberLabel,
                z1_2.a(b0_2.d0, verifyLineRef, block_phoneNumberLabel as (Any?) -> Unit), 0L,
                0L, null, null,
                null, 0L, null, null,
                0L, 0, false, 0,
                0, null, style_phoneNumberLabel, composer, 0, 0, 0xfffc
            )
            // content_verifyLabel holds R.string.new_phone_number and takes its color from
            // newPhoneNumberEnum, which makes it the second step's label.
            val content_verifyLabel = i_2.b(composer, R.string.new_phone_number)
            val fontSize_verifyLabel = androidx.compose.ui.unit.y_2.c(14)
            // The color runs inactive, then highlight or error, then highlight. For example,
            // IN_PROGRESS with newPhoneFailed true opens M(94872362) and M(94873738), gives error
            // and closes both.
            val color_verifyLabel = when (this.vm.newPhoneNumberEnum) {
                ChangeStepStatus.FUTURE -> {
                    composer.M(94869904)
                    ExtendedColorsKt.getExtendedColors(
                        jh.a,
                        composer
                    ).inactive.also { composer.D() }
                }
                ChangeStepStatus.IN_PROGRESS -> {
                    composer.M(94872362)
                    (if (this.vm.newPhoneFailed) {
                        composer.M(94873738)
                        ExtendedColorsKt.getExtendedColors(
                            jh.a,
                            composer
                        ).error
                    } else {
                        composer.M(94875028)
                        ExtendedColorsKt.getExtendedColors(
                            jh.a,
                            composer
                        ).highlight
                    }).also {
                        composer.D()
                        composer.D()
                    }
                }
                ChangeStepStatus.COMPLETED -> {
                    composer.M(94866772)
                    ExtendedColorsKt.getExtendedColors(
                        jh.a,
                        composer
                    ).highlight.also { composer.D() }
                }
            }
            val style_verifyLabel = p1_2(
                color_verifyLabel, fontSize_verifyLabel,
                null, null, 0L, null,
                0, 0, 0L, null, 16777212
            )
            // This is the only label given a j_2 value built from j_2.e and a z3_2.j modifier
            // carrying 12f. Its last s00.b argument is 0xfdfc rather than the 0xfffc passed for
            // the other two labels.
            val textAlign = j_2.e
            val modifier_verifyLabel = z3_2.j(b0_2.d0, 0f, 12f, 0f, 0f, 13)
            composer.M(94882481)
            val invalid_verifyLabel = composer.L(completeLineRef)
            var block_verifyLabel: Any? = composer.h()
            if (invalid_verifyLabel || block_verifyLabel === y_2.a_2.b) {
                // NewPhoneTextConstraintBlock captures only completeLineRef, the second icon's
                // value, so only an L change on that value rebuilds it.
                block_verifyLabel = NewPhoneTextConstraintBlock(completeLineRef)
                composer.E(block_verifyLabel)
            }
            composer.D()
            s00.b(
                content_verifyLabel,
                z1_2.a(
                    modifier_verifyLabel, completePhoneNumberRef, block_verifyLabel as (Any?) -> Unit
                ), 0L, 0L, null,
                null, null, 0L, null,
                j_2(textAlign),
                0L, 0, false, 0,
                0, null, style_verifyLabel,
                composer, 0, 0, 0xfdfc
            )
            // The third label shows R.string.success and is placed with stepThreeRef.
            val content_completeLabel = i_2.b(composer, R.string.success)
            val fontSize_completeLabel = androidx.compose.ui.unit.y_2.c(14)
            // The success text stays inactive until completeChangePhoneNumberEnum is COMPLETED; no
            // failure case exists for this step.
            val color_completeLabel = when (this.vm.completeChangePhoneNumberEnum) {
                ChangeFlowState.FUTURE -> {
                    composer.M(94900432)
                    ExtendedColorsKt.getExtendedColors(
                        jh.a,
                        composer
                    ).inactive.also { composer.D() }
                }
                ChangeFlowState.COMPLETED -> {
                    composer.M(94896948)
                    ExtendedColorsKt.getExtendedColors(
                        jh.a,
                        composer
                    ).highlight.also { composer.D() }
                }
            }
            val style_completeLabel = p1_2(
                color_completeLabel, fontSize_completeLabel,
                null, null, 0L, null,
                0, 0, 0L, null, 16777212
            )
            composer.M(94903827)
            // This block captures the second label's value and the third icon's value.
            val invalid_completeLabel = composer.L(completePhoneNumberRef) or composer.L(stepTwoRef)
            var block_completeLabel: Any? = composer.h()
            if (invalid_completeLabel || block_completeLabel === y_2.a_2.b) {
                block_completeLabel = SuccessTextConstraintBlock(completePhoneNumberRef, stepTwoRef)
                composer.E(block_completeLabel)
            }
            composer.D()
            s00.b(
                content_completeLabel,
                z1_2.a(
                    b0_2.d0, stepThreeRef,
                    block_completeLabel as (Any?) -> Unit
                ), 0L, 0L, null,
                null, null, 0L, null,
                null, 0L, 0, false,
                0, 0, null, style_completeLabel, composer, 0, 0, 0xfffc)
            // Closes M(-1358506646), opened right after the scope reset. Every M opened after it
            // has already been closed by this point.
            composer.D()
        }
    }
}
