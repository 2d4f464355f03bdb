/*
 * Renders a form for setting a security question: the current login password, a question picked
 * from a bottom sheet, and a free-text answer. All form state lives in SecurityQuestionVM, and
 * each recomposition reads its fields. Edits write back through the callback helpers, which are
 * built from the view model. Question types are fetched once when the screen enters composition.
 * Confirm is enabled only when the password is valid and the answer is non-empty; a successful
 * reset dispatches a success event and then navigates back through switchLambda. The bottom sheet
 * appears while vm.showSecurityQuestionBottomDialog is true.
 */
package com.mibenia.account.views.security_question

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import app.navigation.NavigationEvent
import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.views.BottomSheet
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R
import resources.StringResources

/**
 * switchLambda is only ever invoked here with NavigationEvent.Back, both from the title bar and
 * after a successful reset.
 */
@Composable
fun SecurityQuestionScreen(switchLambda: w2_2) {
    // The view model is resolved from the current owner, so its state outlives recompositions but
    // is cleared by FormClearEffect when the screen leaves composition.
    val vm: SecurityQuestionVM = hiltViewModel()
    // Clear entered data when the screen leaves composition
    DisposableEffect(vm) { FormClearEffect(vm) }
    // Keyed on Unit, so this runs when the screen enters composition and not on each
    // recomposition; leaving and re-entering queries again.
    LaunchedEffect(Unit) { vm.querySafeQuestionType() }
    // One style shared by all three field labels, so they stay visually consistent.
    val labelStyle = TextStyle(color = MaterialTheme.extendedColors.labelText, fontSize = 14.sp)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.extendedColors.pageBackground),
    ) {
        TitleBar(
            title = stringResource(R.string.security_question),
            onClick = { switchLambda(NavigationEvent.Back) },
        )
        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp),
        ) {
            Text(
                text = stringResource(R.string.current_login_password),
                style = labelStyle,
            )
            // The error suffix needs both loginPasswordEdit and an invalid password. An untouched
            // empty field therefore shows no error, while an edited invalid one does. A fresh
            // callback is built from the view model on every value change.
            TextInputField(
                value = vm.loginPassword,
                onValueChange = { SecurityQuestionCallbacks(vm, 1)(it) },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                label = stringResource(R.string.input_new_password_placeholder_new),
                showSuffix = vm.loginPasswordEdit && !vm.isLoginPwdValid,
                shape = RoundedCornerShape(12.dp),
                suffix = { PasswordErrorHint(vm)() },
                trailingIcon = { SecurityQuestionTopBar(vm)() },
                prefix = { SecurityQuestionTopBarWithIcon(vm)() },
                textVisible = vm.loginPasswordVisible,
            )
            Text(
                text = stringResource(R.string.select_security_question),
                style = labelStyle,
                modifier = Modifier
                    .padding(top = 10.dp),
            )
            // Clicking only raises the view-model flag. The sheet itself is rendered by the
            // conditional block at the end of this function.
            ThrottleClickableBox(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, MaterialTheme.extendedColors.border, RoundedCornerShape(12.dp))
                    .background(MaterialTheme.extendedColors.inputBackground),
                onClick = { vm.showSecurityQuestionBottomDialog = true },
            ) {
                // SafeQuestionSelector(vm) returns a function, which is applied to this box's
                // receiver scope so the selector content can use it.
                SafeQuestionSelector(vm)(this)
            }
            Text(
                text = stringResource(R.string.set_security_question),
                style = labelStyle,
                modifier = Modifier
                    .padding(top = 10.dp),
            )
            // This is a plain BasicTextField with a 120dp custom decoration box, which suits a
            // multi-line answer. Turning off includeFontPadding removes Android's extra font
            // padding inside that box.
            BasicTextField(
                value = vm.answer,
                onValueChange = { SecurityQuestionCallbacks(vm, 2)(it) },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(120.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, MaterialTheme.extendedColors.border, RoundedCornerShape(12.dp))
                    .background(MaterialTheme.extendedColors.inputBackground),
                textStyle = TextStyle(
                    color = MaterialTheme.extendedColors.inputText,
                    fontSize = 16.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
                cursorBrush = SolidColor(MaterialTheme.extendedColors.inputText),
                decorationBox = { innerTextField -> AnswerTextFieldDecoration(vm)(innerTextField) },
            )
            // Both conditions must hold. For example, a valid password with an answer of "" keeps
            // the button disabled, and any non-empty answer with an invalid password does too.
            LabelButton(
                label = stringResource(R.string.confirm),
                enabled = vm.isLoginPwdValid && vm.answer.isNotEmpty(),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                onClick = {
                    vm.resetSecurityQuestion {
                        // This runs only in the success callback given to resetSecurityQuestion.
                        // Because it is not a composable context, stringResource can't be used, so
                        // the message comes from StringResources.
                        vm.uiEventBus.dispatch(
                            UiEvent.EditUserInfoSuccess(StringResources.getString(R.string.security_set_successfully))
                        )
                        // Navigation happens after the event is dispatched, so the success message
                        // is already on the bus when the screen is popped.
                        switchLambda(NavigationEvent.Back)
                    }
                }
            )
        }
    }
    //    choose type dialog
    if (vm.showSecurityQuestionBottomDialog) {
        // onDismiss must clear the flag; otherwise the next recomposition would show the sheet
        // again.
        BottomSheet(
            onDismiss = { vm.showSecurityQuestionBottomDialog = false },
            content = { SecurityQuestionContent(vm)() },
        )
    }
}
