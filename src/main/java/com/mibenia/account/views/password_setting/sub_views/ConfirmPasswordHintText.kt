/*
 * Picks at most one validation hint for the confirm-password field from the view model's current
 * text and shows it in a shared hint style. The checks run in a fixed order: empty, then a length
 * of 8 to 16, then TextUtils2.containsLetterAndDigit, and only then equality with newPassword.
 * Because of that order, a mismatch message appears only after the format checks pass. When every
 * check passes, nothing is drawn.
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
 * Holds only the view model, and all state is read from it on each call, so the hint follows the
 * typed text whenever this lambda runs again.
 */
internal class ConfirmPasswordHintText(
    val viewModel: PasswordSettingVM,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2 and the composer may skip, skipToGroupEnd keeps
        // the previous output and the view model is not read again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An empty field gets the empty_hint text rather than a format error.
        if (viewModel.confirmPassword.isEmpty()) {
            // Each branch, including the silent match branch, makes a composer.M call with its own
            // key and a closing composer.D; keep that pairing when adding a branch.
            composer.M(1703609045)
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
        } else if (viewModel.confirmPassword.length >= 8 &&
            viewModel.confirmPassword.length <= 16
        ) {
            // Reached only for 8 to 16 characters inclusive; a 7-character or a 17-character entry
            // falls to the final else.
            if (TextUtils2.containsLetterAndDigit(viewModel.confirmPassword)) {
                // newPassword is compared only here, so the mismatch hint never replaces a format
                // error.
                if (viewModel.newPassword != viewModel.confirmPassword) {
                    composer.M(1704735213)
                    s00.b(
                        StringResources.stringResource(composer, R.string.password_not_match),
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
                    // Matching passwords draw no text but still make the keyed composer.M and
                    // composer.D calls.
                    composer.M(1705047538)
                    composer.D()
                }
            } else {
                // The length is right but containsLetterAndDigit returned false, so
                // input_password_error is shown.
                composer.M(1704365259)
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
            // Lengths 1 to 7 and anything above 16 land here with input_password_error2.
            composer.M(1703998250)
            s00.b(
                StringResources.stringResource(composer, R.string.input_password_error2),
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
}
