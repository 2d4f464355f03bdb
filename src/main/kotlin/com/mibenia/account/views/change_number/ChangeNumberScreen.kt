package com.mibenia.account.views.change_number

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.mibenia.account.views.change_number.sub_views.ChangePhoneNumberScreen
import com.mibenia.account.views.change_number.sub_views.PhoneNumberScreen
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.base.BaseScreen
import com.mibenia.common.extend.findActivity
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R

/**
 * phone goes straight to the PhoneNumberScreen branch; when the caller passes no vm, a
 * Hilt-provided instance is used.
 */
@Composable
fun ChangeNumberScreen(
    animationSpec: w2_2,
    vm: ChangePhoneNumberVM = hiltViewModel(),
    phone: String
) {
    val viewModel: ChangePhoneNumberVM = vm
    val context = LocalContext.current
    // Looked up again only when the context changes.
    val activity = remember(context) { context.findActivity() }
    // This scope is tied to this composable and is handed to the keypad, so coroutines launched in
    // it are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Leaving the screen resets every step and field.
    val effect = remember(viewModel) { ChangePhoneNumberHandler(viewModel, 0) }
    // Keyed on viewModel, so the handler runs again with a fresh DisposableEffectScope when the
    // instance changes; its return value is cast to the result type Compose requires.
    DisposableEffect(viewModel) { effect(this) as DisposableEffectResult }
    // Cloudflare captcha; it closes itself once a token arrives.
    if (viewModel.showOTPDialog) {
        // The dismiss request does nothing, so this dialog stays open until showOTPDialog becomes
        // false.
        val onDismissRequest = remember { {} }
        ShowContainerDialog(
            onDismissRequest,
            usePlatformDefaultWidth = true,
            color = Color.Transparent,
        ) {
            // A new content object is built on each pass and invoked right away with an empty
            // Modifier.
            ChangePhoneNumberContent(viewModel)(Modifier)
        }
    }
    // Digit captcha; dismissing it cancels the digit flow.
    if (viewModel.showDigitVerificationDialog) {
        val onDismissRequest = remember(viewModel) { ChangeNumberActions(viewModel, 0) }
        ShowContainerDialog({ onDismissRequest.invoke() }) {
            // The screen's coroutine scope is passed in because the keypad's submit callback
            // captures it.
            ChangePhoneNumberKeypad(viewModel, scope)(Modifier)
        }
    }
    BaseScreen(viewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.appColors.pageBackground, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val title = stringResource(R.string.change_phone_number)
            // Keyed on both viewModel and animationSpec because the back action captures each of
            // them.
            val onBack = remember(viewModel, animationSpec) { ChangeNumberBackAction(viewModel, animationSpec) }
            TitleBar(title) { onBack.invoke() }
            // Only the Logo step shows ChangePhoneNumberScreen; any other step value falls through
            // to PhoneNumberScreen with the phone argument.
            when (viewModel.step) {
                ChangeNumberStep.Logo -> {
                    ChangePhoneNumberScreen(viewModel)
                }
                else -> {
                    PhoneNumberScreen(phone, viewModel, animationSpec)
                }
            }
            // Pushes the customer-service button and the footer to the bottom.
            Spacer(Modifier.weight(1f, true))
            // Keyed on activity, which is looked up again only when the context changes.
            val onCustomerServiceClick = remember(activity) { ActivityFinishAction(activity, 0) }
            ThrottleClickableBox(
                onClick = { onCustomerServiceClick.invoke() },
                content = ChangeNumberComposables.customerServiceLambda,
            )
            Spacer(Modifier.height(17.dp))
            Spacer(Modifier.height(20.dp))
            val copyright = buildAnnotatedString {
                append(stringResource(R.string.copyright1))
                withStyle(SpanStyle(color = MaterialTheme.appColors.highlightText)) {
                    append(stringResource(R.string.copyright2))
                }
                append(stringResource(R.string.copyright3))
            }
            Text(
                copyright,
                style = TextStyle(color = MaterialTheme.appColors.footerText, fontSize = 12.sp),
            )
            Spacer(Modifier.height(22.dp))
        }
    }
}
