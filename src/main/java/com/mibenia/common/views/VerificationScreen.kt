/*
 * Shows a captcha form: a title row, a digit input whose trailing slot holds the captcha image,
 * and a submit button styled by whether the code passes the view model's check. The Hilt view
 * model owns the captcha image and the typed code; the screen itself keeps only a saveable flag
 * recording that the last submit was made with an invalid code. A captcha is requested once per
 * view model and again on entry if that flag is set or no image is loaded yet. Submitting always
 * hands the current code to onClickSubmit, even an invalid one, and onBack runs on every edit, is
 * passed to the prefix content, and fires when the screen leaves composition.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.vm.VerificationViewModel
import com.mibenia.game.R

@Composable
fun VerificationScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onClickSubmit: (String) -> Unit
) {
    // Scoped to the current view model store owner, so the typed code and captcha outlive
    // recomposition and configuration changes.
    val viewModel: VerificationViewModel = hiltViewModel()
    // captchaBitmap is a State read by delegation, so a newly loaded image recomposes this screen.
    val captchaBitmap by viewModel.captchaBitmap
    // Kept in saved instance state, so an error shown after an invalid submit survives rotation.
    var isVerifyCodeInvalid by rememberSaveable {
        mutableStateOf(false)
    }

    // Keyed on the view model instance, so the request runs once per instance rather than on each
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.getValidCode()
    }

    // Runs once when the screen enters the composition; the callback fires when it leaves
    DisposableEffect(Unit) {
        // Checks the values seen at entry: a restored invalid flag or a missing image triggers
        // another captcha request.
        if (isVerifyCodeInvalid || captchaBitmap == null) {
            viewModel.getValidCode()
        }
        // Leaving the screen reports through onBack, the same callback used on each edit.
        onDispose {
            onBack()
        }
    }

    Column(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.background)
    ) {
        Row(
            Modifier.padding(start = 12.dp, top = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.verify_code),
                contentDescription = "verifyCode",
                modifier = Modifier.size(28.dp)
            )
            Text(
                text = stringResource(R.string.input_verify_code_placeholder),
                style = TextStyle(
                    color = MaterialTheme.extendedColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700)
                )
            )
        }

        // Typing clears the invalid flag, so the error state appears only after the flag is set
        // again and the code still fails isVerifyDigitCodeValid; the hint below shows only then.
        TextInputField(
            value = viewModel.verifyDigitCode,
            onValueChange = {
                // Only digits are kept, at most 4.
                viewModel.verifyDigitCode = it.filter { c -> c.isDigit() }.take(4)
                isVerifyCodeInvalid = false
                onBack()
            },
            label = stringResource(R.string.input_verify_code_placeholder),
            showSuffix = isVerifyCodeInvalid && !viewModel.isVerifyDigitCodeValid,
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            shape = RoundedCornerShape(12.dp),
            trailingIcon = {
                VerificationCodeImage(
                    bitmapState = viewModel.captchaBitmap
                )
            },
            prefix = {
                VerificationButtonContent(
                    onClick = onBack,
                    viewModel = viewModel
                )
            },
            suffix = VerifyCodeHint(viewModel),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            // The captcha image shows before anything is typed.
            alwaysShowTrailing = true
        )

        // Clicks are never blocked by validity; the background only signals it, and the click sets
        // the invalid flag before passing whatever code is typed, so a code of "12" sets the flag
        // and still reaches onClickSubmit.
        ThrottleClickableBox(
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 24.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .then(
                    if (viewModel.isVerifyDigitCodeValid) {
                        // Chosen anew on each recomposition from isVerifyDigitCodeValid, so the
                        // look changes as soon as the typed code becomes valid.
                        Modifier.background(
                            Brush.horizontalGradient(
                                listOf(
                                    MaterialTheme.extendedColors.success,
                                    MaterialTheme.extendedColors.primary
                                )
                            )
                        )
                    } else {
                        // Shown whenever isVerifyDigitCodeValid is false, including while the
                        // field is still empty.
                        Modifier.background(MaterialTheme.extendedColors.disabled)
                    }
                ),
            onClick = {
                isVerifyCodeInvalid = !viewModel.isVerifyDigitCodeValid
                onClickSubmit(viewModel.verifyDigitCode)
            }
        ) {
            // The label is the same in both states; only the background differs.
            Text(
                text = stringResource(R.string.submit),
                color = MaterialTheme.extendedColors.textPrimary,
                fontSize = 16.sp
            )
        }
    }
}
