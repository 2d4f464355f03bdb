/*
 * Builds the code step of the ten-day login check: a row with the code field and send-code button,
 * an error line under it, and the login button. The field shows viewModel.verifyTenDaysCode, and
 * edits go to a remembered LoginInputHandler that also holds verifyCodeState. The error line and
 * the login button's look both read isVerifyTenDaysCodeValid. submittingState is shared: the send
 * button gets its negated value, and the login action receives the state object itself.
 */
package com.mibenia.login_register

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.SendCodeButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Both MutableState fields come from the caller, which owns them; this class only reads them or
 * passes them on.
 */
internal class VerifyCodeInputContent(
    val viewModel: LoginRouteViewModel,
    val scope: CoroutineScope,
    val verifyCodeState: MutableState<Boolean>,
    val submittingState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        val modifier = Modifier

        // Outer column node
        Column {
            // Row with the code field and the send-code button
            val spacing = 12.dp
            // Padding is on start, top and end only; the space below comes from the error line's
            // or the login button's own top padding.
            val rowModifier = modifier.padding(start = spacing, top = spacing, end = spacing).fillMaxWidth()
            Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
                val code = viewModel.verifyTenDaysCode
                val fieldHeight = 44.dp
                // The field is fixed at 238 wide; after the 12 spacer, the send button takes
                // whatever width is left through weight(1f).
                val fieldModifier = modifier.height(fieldHeight).width(238.dp)
                val placeholder = stringResource(R.string.input_verify_code_placeholder)
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                // spacing also serves as the 12 corner radius of the field, the send button and
                // the login button.
                val fieldShape = RoundedCornerShape(spacing)
                // The change listener is rebuilt only when verifyCodeState or viewModel changes.
                // Otherwise the stored instance is reused across recompositions.
                val onValueChange = remember(verifyCodeState, viewModel) {
                    LoginInputHandler(viewModel, verifyCodeState, 4)
                }
                // This painter goes in the leading slot, and the trailing slot holds the
                // LoginInputsEffect box.
                val trailingContent = LoginRegisterSingletons.VerifyTenDaysCodePainter
                // A new instance on each recomposition is enough, since its click action is
                // remembered inside it against viewModel.
                val fieldContent = LoginInputsEffect(viewModel)
                TextInputField(
                    code, onValueChange, fieldModifier, placeholder, shape = fieldShape,
                    leadingIcon = trailingContent, trailingIcon = { fieldContent() }, keyboardOptions = keyboardOptions
                )
                Spacer(modifier.width(spacing))
                // clip follows height, so the send button's full 44 height is rounded at 12.
                val sendButtonModifier = modifier.height(fieldHeight).weight(1.0f)
                    .clip(RoundedCornerShape(spacing))
                val sendEnabled = !submittingState.value
                SendCodeButton(sendButtonModifier, sendEnabled, onSend = { sendVerifyCodeSuspend(viewModel) })
            }

            // Validation message under the row
            // The message appears only once verifyCodeState is true and the code is still invalid.
            // A valid code, or a field whose state is still false, shows nothing.
            if (verifyCodeState.value && !viewModel.isVerifyTenDaysCodeValid) {
                // Empty input gives input_phone_content_error1, more than 4 characters gives
                // input_verify_code_error1 with the length, and 1 to 4 characters give
                // input_verify_code_error with the length. For example, a 6-character code shows
                // error1 formatted with 6, and a 3-character code shows the other message with 3.
                when {
                    viewModel.verifyTenDaysCode.length == 0 -> {
                        val message = stringResource(R.string.input_phone_content_error1)
                        val errorColor = MaterialTheme.appColors.errorText
                        Text(message, modifier.padding(start = 20.dp, top = 4.dp), errorColor, fontSize = 14.sp)
                    }
                    viewModel.verifyTenDaysCode.length > 4 -> {
                        val message = stringResource(
                            R.string.input_verify_code_error1,
                            viewModel.verifyTenDaysCode.length
                        )
                        val errorColor = MaterialTheme.appColors.errorText
                        Text(message, modifier.padding(start = 20.dp, top = 4.dp), errorColor, fontSize = 14.sp)
                    }
                    else -> {
                        val message = stringResource(
                            R.string.input_verify_code_error,
                            viewModel.verifyTenDaysCode.length
                        )
                        val errorColor = MaterialTheme.appColors.errorText
                        Text(message, modifier.padding(start = 20.dp, top = 4.dp), errorColor, fontSize = 14.sp)
                    }
                }
            }

            // Login button: gradient when the code is valid, flat color otherwise
            val buttonModifier = modifier.padding(start = spacing, top = 20.dp, end = spacing).fillMaxWidth()
                .height(44.dp).clip(RoundedCornerShape(spacing))
            // Only the look depends on validity: a left-to-right gradient from gradientStart to
            // gradientEnd, or the flat disabled colour.
            val background: Modifier = if (viewModel.isVerifyTenDaysCodeValid) {
                val gradientStart = MaterialTheme.appColors.gradientStart
                val gradientEnd = MaterialTheme.appColors.gradientEnd
                val colors = arrayOf(gradientStart, gradientEnd)
                modifier.background(Brush.horizontalGradient(colors.toList()))
            } else {
                modifier.background(MaterialTheme.appColors.disabledBackground, RectangleShape)
            }
            // The background comes after buttonModifier's clip, so the colour fills only the
            // rounded 12 shape.
            val loginModifier = buttonModifier.then(background)
            // submittingState is not part of the keys. The handler keeps the same state object
            // it was built with, which works because that object is passed in rather than its
            // value.
            val onLoginClick = remember(scope, viewModel) {
                LoginStateLaunchAction(scope, viewModel, submittingState)
            }
            val buttonContent = LoginRegisterSingletons.LoginButtonText
            ThrottleClickableBox(modifier = loginModifier, onClick = { onLoginClick() }, content = buttonContent)
        }
    }
}
