/*
 * Chooses the hint for the current withdraw password text under one of two rule sets, picked by
 * withdrawMode. In withdraw mode the text must reach 4 characters and must not be one repeated
 * character or a TextUtils2 ascending or descending sequence. Otherwise it must be 6 to 16
 * characters and pass TextUtils2.containsLetterAndDigit. Both modes read currentWithdrawPassword,
 * show empty_hint for empty text and draw nothing once the rules pass. Every message uses the same
 * modifier, hintColor and size arguments, so only the string resource changes.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.z3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.y_2
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.TextUtils2
import com.mibenia.game.R
import resources.StringResources

/**
 * withdrawMode is a val fixed per instance, so switching rule sets takes a new instance rather
 * than a change in the view model.
 */
internal class WithdrawPasswordHintText(
    val withdrawMode: Boolean,
    val viewModel: PasswordSettingVM,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the skip conditions are met, the previous hint stays and neither withdrawMode nor
        // the view model is consulted.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (withdrawMode) {
            // Each mode has an outer composer.M and composer.D pair, and each message branch nests
            // its own keyed pair inside it; the silent branches also keep a pair.
            composer.M(-1516340512)
            if (viewModel.currentWithdrawPassword.isEmpty()) {
                composer.M(-1516312705)
                s00.b(
                    StringResources.stringResource(composer, R.string.empty_hint),
                    z3_2.j(Modifier, 12f, 4f, 0f, 0f, 12),
                    jh.a.getExtendedColors(composer).hintColor,
                    y_2.c(14),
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
                    composer,
                    3120,
                    0,
                    131056,
                )
                composer.D()
            } else {
                // This mode has no upper length limit: 4 or more characters go to the pattern
                // checks, and 1 to 3 characters get enter_4_digit_withdraw_password.
                if (viewModel.currentWithdrawPassword.length >= 4) {
                    // A password of one repeated digit or a plain sequence is rejected.
                    var allSame = true
                    val password = viewModel.currentWithdrawPassword
                    // Compares every character with the first and stops at the first difference:
                    // "7777" keeps allSame true, while "7787" clears it at i = 2. Index 0 compares
                    // the first character with itself and always matches.
                    var i = 0
                    while (i < password.length) {
                        if (password[i] != viewModel.currentWithdrawPassword[0]) {
                            allSame = false
                            break
                        }
                        i++
                    }
                    // Any one of the three tests is enough to show the error, and all three read
                    // the same text, so a string caught by more than one test still shows the
                    // message once.
                    if (allSame ||
                        TextUtils2.isAscendingSequence(viewModel.currentWithdrawPassword) ||
                        TextUtils2.isDescendingSequence(viewModel.currentWithdrawPassword)
                    ) {
                        composer.M(-1515297424)
                        s00.b(
                            StringResources.stringResource(
                                composer,
                                R.string.enter_4_digit_withdraw_password_error,
                            ),
                            z3_2.j(Modifier, 12f, 4f, 0f, 0f, 12),
                            jh.a.getExtendedColors(composer).hintColor,
                            y_2.c(14),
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
                            composer,
                            3120,
                            0,
                            131056,
                        )
                        composer.D()
                    } else {
                        // Accepted text draws nothing but still makes its keyed composer.M call
                        // and the matching composer.D.
                        composer.M(-1514920712)
                        composer.D()
                    }
                } else {
                    // For 1 to 3 characters, the prompt to enter the 4-digit password is shown
                    // instead of the error text.
                    composer.M(-1515920586)
                    s00.b(
                        StringResources.stringResource(composer, R.string.enter_4_digit_withdraw_password),
                        z3_2.j(Modifier, 12f, 4f, 0f, 0f, 12),
                        jh.a.getExtendedColors(composer).hintColor,
                        y_2.c(14),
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
                        composer,
                        3120,
                        0,
                        131056,
                    )
                    composer.D()
                }
            }
            // Closes the outer withdraw-mode pair opened before the empty check.
            composer.D()
        } else {
            // The non-withdraw rules still read currentWithdrawPassword rather than a separate
            // field, with bounds of 6 to 16 instead of the 8 to 16 used for the confirm field.
            composer.M(-1514857255)
            if (viewModel.currentWithdrawPassword.isEmpty()) {
                composer.M(-1514822721)
                s00.b(
                    StringResources.stringResource(composer, R.string.empty_hint),
                    z3_2.j(Modifier, 12f, 4f, 0f, 0f, 12),
                    jh.a.getExtendedColors(composer).hintColor,
                    y_2.c(14),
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
                    composer,
                    3120,
                    0,
                    131056,
                )
                composer.D()
            } else if (viewModel.currentWithdrawPassword.length >= 6 &&
                viewModel.currentWithdrawPassword.length <= 16
            ) {
                // Reached for 6 to 16 characters inclusive; 5 or 17 characters fall through to
                // input_password_error3.
                if (TextUtils2.containsLetterAndDigit(viewModel.currentWithdrawPassword)) {
                    // Valid text clears the hint while keeping its keyed composer.M and composer.D
                    // pair.
                    composer.M(-1513645992)
                    composer.D()
                } else {
                    // The length is right but containsLetterAndDigit returned false, which gives
                    // input_password_error, the same string the confirm field uses.
                    composer.M(-1513987147)
                    s00.b(
                        StringResources.stringResource(composer, R.string.input_password_error),
                        z3_2.j(Modifier, 12f, 4f, 0f, 0f, 12),
                        jh.a.getExtendedColors(composer).hintColor,
                        y_2.c(14),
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
                        composer,
                        3120,
                        0,
                        131056,
                    )
                    composer.D()
                }
            } else {
                // Lengths 1 to 5 and anything above 16 get input_password_error3.
                composer.M(-1514389868)
                s00.b(
                    StringResources.stringResource(composer, R.string.input_password_error3),
                    z3_2.j(Modifier, 12f, 4f, 0f, 0f, 12),
                    jh.a.getExtendedColors(composer).hintColor,
                    y_2.c(14),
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
                    composer,
                    3120,
                    0,
                    131056,
                )
                composer.D()
            }
            // Closes the outer non-withdraw pair.
            composer.D()
        }
    }
}
