/*
 * Builds the bottom sheet for entering the withdrawal password: a header with the title and a
 * close button, a numeric password field, and a submit button. Every input goes straight to
 * WalletRouteVM. Typing writes withdrawPassword, and close sets showInputWithdrawPassword to
 * false. The field's clear button and the submit button run WalletRouteDialogAction with different
 * selectors. Leaving the composition runs the cleanup action from the effect. The field's error
 * state, the hint and the submit button all read the same view model values, so they change
 * together on recomposition.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.getHorizontalPadding
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.wallet.WalletRouteDialogAction
import com.mibenia.wallet.vm.WalletRouteVM

object WithdrawPasswordPage {
    @Composable
    fun Content(viewModel: WalletRouteVM) {
        // The effect is keyed on Unit. The action it returns on dispose wipes the password and the
        // edit flag.
        DisposableEffect(Unit) { ClearWithdrawPasswordAction(viewModel) }

        val modifier = Modifier
        val fillMaxWidth = modifier.fillMaxWidth()
        val cornerRadius = 16.dp
        // Only the top corners are rounded, 16 dp each. The clip comes before the background, so
        // the sheet colour follows the rounded shape.
        val clipped = fillMaxWidth.clip(
            RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
        )
        val rectangleShape = RectangleShape
        val columnModifier = clipped.background(MaterialTheme.getExtendedColors().sheetBackground, rectangleShape)
        Column(columnModifier) {
            val rowHeight = 44.dp
            // The header starts from the unclipped full-width modifier, not from the column's
            // modifier, so it gets its own 44 dp height and background.
            val headerBackground = fillMaxWidth
                .height(rowHeight)
                .background(MaterialTheme.getExtendedColors().headerBackground, rectangleShape)
            val horizontalPadding = 12.dp
            val headerModifier = headerBackground.padding(horizontal = horizontalPadding)
            Row(
                headerModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 1 dp spacer is the first of three children under SpaceBetween, so the title
                // takes the middle slot and the close button the end slot.
                Spacer(modifier.size(1.dp))
                Text(
                    stringResource(R.string.withdraw_password),
                    color = MaterialTheme.getExtendedColors().titleText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700)
                )
                val closeModifier = modifier.size(24.dp)
                // The lambda is remembered per view model, so the same instance is passed across
                // recompositions. Closing only sets showInputWithdrawPassword to false.
                val onClose = remember(viewModel) { { viewModel.showInputWithdrawPassword = false } }
                ThrottleClickableBox(
                    closeModifier,
                    onClick = onClose,
                    content = WithdrawComposables3.closeIconLambda
                )
            }

            val pwd = viewModel.withdrawPassword
            // Padding is applied before the full width and the height. The field therefore fills
            // the width left inside the 12 dp side margins and is 44 dp tall, below an 8 dp top
            // gap.
            val fieldModifier = modifier
                .padding(start = horizontalPadding, top = 8.dp, end = horizontalPadding)
                .then(fillMaxWidth)
                .height(rowHeight)
            val hintText = stringResource(R.string.enter_4_digit_withdraw_password)
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            // The error look needs both flags. Until withdrawPasswordEdit is set, an invalid
            // password is not marked.
            val isError = viewModel.withdrawPasswordEdit && !viewModel.isWithdrawPwdValid
            // The field's corner radius reuses the 12 dp padding value.
            val fieldShape = RoundedCornerShape(horizontalPadding)
            val withdrawPasswordVisible = viewModel.withdrawPasswordVisible
            val updateText = remember(viewModel) { { text: String -> viewModel.withdrawPassword = text } }
            // The clear button runs WalletRouteDialogAction's default branch, which empties the
            // password.
            val onClear = remember(viewModel) { WalletRouteDialogAction(viewModel, 29) }
            TextInputField(
                pwd,
                updateText,
                fieldModifier,
                hintText,
                isError,
                fieldShape,
                null,
                { ThrottleClickableBox(onClick = onClear, content = WithdrawComposables3.clearIconLambda) },
                viewModel.passwordVisibilityToggle(),
                { WithdrawPasswordHintContent(viewModel)() },
                withdrawPasswordVisible,
                keyboardOptions
            )

            val submitText = stringResource(R.string.submit)
            // isWithdrawPwdValid is passed as LabelButton's second argument. It is the same flag
            // that drives the field's error state.
            val withdrawPwdValid = viewModel.isWithdrawPwdValid
            val submitModifier = modifier
                .padding(start = horizontalPadding, top = horizontalPadding, end = horizontalPadding)
                .then(fillMaxWidth)
            // Selector 27 deletes the chosen account with the typed password.
            val onSubmit = remember(viewModel) { WalletRouteDialogAction(viewModel, 27) }
            LabelButton(
                submitText,
                withdrawPwdValid,
                submitModifier,
                onClick = onSubmit
            )
            // Bottom space is the navigation bar inset plus 28.
            Spacer(modifier.height(getHorizontalPadding() + 28.dp))
        }
    }
}
