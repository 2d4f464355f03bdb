/*
 * Builds the terms-agreement area of the login screen: one row with a checkbox bound to the view
 * model's agreeTermsChecked, a one-line agreement text with two tappable annotated spans, and a
 * throttled chevron button unless the remote config hides it, then an expandable panel below the
 * row. The view model supplies the checked and expanded flags and receives the checkbox and
 * chevron actions. Taps on the text go through a pointer handler that shares the text's latest
 * layout via a remembered state holder.
 */
package com.mibenia.login_register

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.views.Checkbox
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginScreenContent2(
    private val viewModel: LoginRouteViewModel,
    private val transitionState: w2_2,
    private val mutableState: State<Float>,
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxWidth()) {
            // Terms agreement row: checkbox, clickable agreement text and optional action
            Row(
                Modifier.fillMaxWidth().height(44.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Spacers weighted 1.2, 1, 0.8 and 0.5 split the row's leftover width; with 70dp
                // left over and all four present they get 24, 20, 16 and 10dp.
                Spacer(Modifier.weight(1.2f))
                val agreeTermsChecked = viewModel.agreeTermsChecked
                // Remembered per view model, so recomposition reuses one callback instance instead
                // of creating a new one each time.
                val onCheckedChange = remember(viewModel) { SetCheckedFunction(viewModel) }
                Checkbox(
                    Modifier.size(20.dp),
                    agreeTermsChecked,
                    onCheckedChange,
                    R.mipmap.checked,
                    R.mipmap.unchecked,
                )
                Spacer(Modifier.weight(1f))
                // "terms" and "privacy" annotations mark the tappable parts of the text
                val agreementText = buildAnnotatedString {
                    append(stringResource(R.string.agree_terms1))
                    // The annotation opened here is closed by the pop() after the styled block, so
                    // it covers only the agree_terms2 text; withStyle pops its own style.
                    pushStringAnnotation("terms", "terms")
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.extendedColors.linkText,
                            fontWeight = FontWeight(600),
                        )
                    ) {
                        append(stringResource(R.string.agree_terms2))
                    }
                    pop()
                    append(stringResource(R.string.agree_terms3))
                    // Same pattern for the privacy link: the annotation spans only the
                    // agree_terms4 text.
                    pushStringAnnotation("privacy", "privacy")
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.extendedColors.linkText,
                            fontWeight = FontWeight(600),
                        )
                    ) {
                        append(stringResource(R.string.agree_terms4))
                    }
                    pop()
                }
                // Holder for the latest layout of the agreement text; onTextLayout writes it, and
                // the tap handler is given this same holder rather than a copied value.
                val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
                val textStyle = TextStyle(
                    color = MaterialTheme.extendedColors.bodyText,
                    fontSize = 12.sp,
                )
                // Rebuilt only when the text or the transition state changes.
                val tapHandler = remember(agreementText, transitionState) {
                    TermsPrivacyPointerHandler(agreementText, layoutResult, transitionState)
                }
                Text(
                    text = agreementText,
                    modifier = Modifier.pointerInput(Unit, tapHandler),
                    maxLines = 1,
                    onTextLayout = { layoutResult.value = it },
                    style = textStyle,
                )
                Spacer(Modifier.weight(0.8f))
                val data = ConfigStore.getConfig()
                // A missing config yields null here, which is not 1, so the chevron is shown; only
                // a value of exactly 1 hides it.
                if (data?.registerTermsDefaultCheckedSwitch != 1) {
                    // Remembered per view model, like the checkbox callback.
                    val onClick = remember(viewModel) { LoginRouteActions(viewModel, 2) }
                    ThrottleClickableBox(onClick = { onClick() }, content = { ChevronIconContent(mutableState)(this) })
                }
                Spacer(Modifier.weight(0.5f))
            }
            // The panel is shown and hidden with animation as the view model's expanded flag
            // changes; its content gets the animated-visibility scope as receiver.
            AnimatedVisibility(visible = viewModel.expanded) {
                TermsAgreementVisibilityContent(transitionState)(this)
            }
        }
    }
}
