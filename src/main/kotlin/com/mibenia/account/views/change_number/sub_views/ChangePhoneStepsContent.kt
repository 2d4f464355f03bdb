/*
 * Maps the view model's three step statuses and two failure flags to icons, line colours and label
 * colours, then places each element in ConstraintLayout with a block built from neighbouring refs.
 * All eight refs are created before anything is placed, because blocks refer to elements that come
 * later. This must be invoked inside the ConstraintLayout whose scope was passed in, since
 * createRef and constrainAs act on that scope.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.mibenia.account.views.change_number.CompleteStepStatus
import com.mibenia.account.views.change_number.NewPhoneStepStatus
import com.mibenia.account.views.change_number.VerifyStepStatus
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

/**
 * Draws the three-step progress row for changing the phone number: three step icons, two
 * connecting lines and three labels. Each element is placed through a constraint block on refs
 * taken from scope, and its look is chosen from the vm flags on every pass.
 */
class ChangePhoneStepsContent(
    private val scope: ConstraintLayoutScope,
    private val vm: ChangePhoneNumberVM
) {
    @Composable
    operator fun invoke() {
        // with(scope) brings createRef and constrainAs into reach, so every element below is
        // constrained against refs from the same layout.
        with(scope) {
            // All refs exist before the first element because some blocks point forward; for
            // example, the first line's block needs iconTwoRef.
            val iconOneRef = createRef()
            val labelOneRef = createRef()
            val lineOneRef = createRef()
            val iconTwoRef = createRef()
            val labelTwoRef = createRef()
            val lineTwoRef = createRef()
            val iconThreeRef = createRef()
            val labelThreeRef = createRef()

            // verifyEnum has no Future case, so step one is either current or done; a failed
            // current step gets the failure icon instead.
            val verifyIconRes =
                when (vm.verifyEnum) {
                    VerifyStepStatus.InProgress -> {
                        if (vm.verifyFailed) R.mipmap.one_failed
                        else R.mipmap.one_in_progress
                    }
                    VerifyStepStatus.Complete -> R.mipmap.complete
                }
            // The constrain blocks are rebuilt only when the refs they read change.
            val blockIconOne = remember(lineOneRef) { LogoConstraintBlock(lineOneRef) }
            Image(
                painterResource(verifyIconRes),
                "one",
                Modifier
                    .size(24.dp)
                    .constrainAs(iconOneRef, blockIconOne),
            )
            // This block takes iconOneRef and iconTwoRef, so it is rebuilt if either ref changes.
            val blockLineOne = remember(iconOneRef, iconTwoRef) { ChainConstraintBlock(iconOneRef, iconTwoRef) }
            // The first line is highlighted only once verification is Complete; while it is in
            // progress, failed or not, the line stays inactive.
            Spacer(
                Modifier
                    .width(36.dp)
                    .height(1.dp)
                    .background(
                        if (vm.verifyEnum == VerifyStepStatus.Complete) {
                            MaterialTheme.getExtendedColors().highlight
                        } else {
                            MaterialTheme.getExtendedColors().inactive
                        },
                        RectangleShape,
                    )
                    .constrainAs(lineOneRef, blockLineOne),
            )
            // Step two has three states; the failure icon appears only when the step is InProgress
            // and newPhoneFailed is set, so that flag has no effect in Future or Complete.
            val iconStepTwoRes = when (vm.newPhoneNumberEnum) {
                NewPhoneStepStatus.Future -> R.mipmap.two_future
                NewPhoneStepStatus.InProgress -> {
                    if (vm.newPhoneFailed) {
                        R.mipmap.two_failed
                    } else {
                        R.mipmap.two_in_progress
                    }
                }
                NewPhoneStepStatus.Complete -> R.mipmap.complete
            }
            val blockIconTwo = remember(lineOneRef, lineTwoRef) { PairConstraintBlock(lineOneRef, lineTwoRef) }
            Image(
                painterResource(iconStepTwoRes),
                "two",
                Modifier
                    .size(24.dp)
                    .constrainAs(iconTwoRef, blockIconTwo),
            )
            // The second line's block also reads iconOneRef, so it depends on three refs and is
            // keyed on all three.
            val blockLineTwo = remember(iconTwoRef, iconThreeRef, iconOneRef) {
                TripleConstraintBlock(iconTwoRef, iconThreeRef, iconOneRef)
            }
            // Mirrors the first line but follows newPhoneNumberEnum: highlighted only after step
            // two is Complete.
            Spacer(
                Modifier
                    .width(36.dp)
                    .height(1.dp)
                    .background(
                        if (vm.newPhoneNumberEnum == NewPhoneStepStatus.Complete) {
                            MaterialTheme.getExtendedColors().highlight
                        } else {
                            MaterialTheme.getExtendedColors().inactive
                        },
                        RectangleShape,
                    )
                    .constrainAs(lineTwoRef, blockLineTwo),
            )
            // Step three has no in-progress or failed look: Future shows its own icon, and
            // Complete shows the shared complete icon.
            val iconThreeRes =
                when (vm.completeChangePhoneNumberEnum) {
                    CompleteStepStatus.Future -> {
                        R.mipmap.three_future
                    }
                    CompleteStepStatus.Complete -> {
                        R.mipmap.complete
                    }
                }
            val blockIconThree = remember(lineTwoRef) { TopConstraintBlock(lineTwoRef) }
            Image(
                painterResource(iconThreeRes),
                "three",
                Modifier
                    .size(24.dp)
                    .constrainAs(iconThreeRef, blockIconThree),
            )
            // A failed step shows its label in the error colour; done and current steps are
            // highlighted and future ones inactive.
            val colorLabelOne = when (vm.verifyEnum) {
                // For example, InProgress with verifyFailed true gives the error colour; with it
                // false the label gets highlight, the same as Complete.
                VerifyStepStatus.InProgress -> {
                    if (vm.verifyFailed) {
                        MaterialTheme.getExtendedColors().error
                    } else {
                        MaterialTheme.getExtendedColors().highlight
                    }
                }
                VerifyStepStatus.Complete -> MaterialTheme.getExtendedColors().highlight
            }
            // Label one's block reads labelTwoRef as well as iconOneRef, so it is rebuilt when
            // either changes.
            val blockLabelOne = remember(labelTwoRef, iconOneRef) { CenterConstraintBlock(labelTwoRef, iconOneRef) }
            Text(
                stringResource(R.string.verify),
                Modifier.constrainAs(labelOneRef, blockLabelOne),
                style = TextStyle(color = colorLabelOne, fontSize = 14.sp),
            )
            // Unlike label one, label two can be Future, and it is then shown as inactive.
            val colorLabelTwo = when (vm.newPhoneNumberEnum) {
                NewPhoneStepStatus.Future -> MaterialTheme.getExtendedColors().inactive
                NewPhoneStepStatus.InProgress -> {
                    if (vm.newPhoneFailed) {
                        MaterialTheme.getExtendedColors().error
                    } else {
                        MaterialTheme.getExtendedColors().highlight
                    }
                }
                NewPhoneStepStatus.Complete -> MaterialTheme.getExtendedColors().highlight
            }
            val blockLabelTwo = remember(iconTwoRef) { MiddleConstraintBlock(iconTwoRef) }
            // Only the middle label gets 12 of top padding and centred text; the other two labels
            // have neither.
            Text(
                stringResource(R.string.new_phone_number),
                Modifier
                    .padding(top = 12.dp)
                    .constrainAs(labelTwoRef, blockLabelTwo),
                textAlign = TextAlign.Center,
                style = TextStyle(color = colorLabelTwo, fontSize = 14.sp),
            )
            // Step three's label stays inactive until completeChangePhoneNumberEnum is Complete.
            val colorLabelThree = when (vm.completeChangePhoneNumberEnum) {
                CompleteStepStatus.Future -> MaterialTheme.getExtendedColors().inactive
                CompleteStepStatus.Complete -> MaterialTheme.getExtendedColors().highlight
            }
            // Label three's block also reads labelTwoRef, so labels one and three both get their
            // placement partly from label two.
            val blockLabelThree = remember(labelTwoRef, iconThreeRef) { BottomConstraintBlock(labelTwoRef, iconThreeRef) }
            Text(
                stringResource(R.string.success),
                Modifier.constrainAs(labelThreeRef, blockLabelThree),
                style = TextStyle(color = colorLabelThree, fontSize = 14.sp),
            )
        }
    }
}
