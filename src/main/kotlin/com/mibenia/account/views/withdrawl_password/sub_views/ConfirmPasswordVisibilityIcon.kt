/*
 * Draws the confirm field's eye icon with Coil's AsyncImage, using a drawable resource id as the
 * model; the picture and its description both follow confirmWithdrawPasswordVisible at each
 * recomposition.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R
import com.mibenia.account.vm.WithdrawalPasswordVM

/**
 * Eye icon for the confirm field at 24 by 24. It follows confirmWithdrawPasswordVisible,
 * separately from the new-password flag.
 */
internal class ConfirmPasswordVisibilityIcon(
    private val viewModel: WithdrawalPasswordVM
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // Arguments are positional: model, then content description, then a fixed 24 by 24
        // modifier.
        AsyncImage(
            if (viewModel.confirmWithdrawPasswordVisible) {
                // Visible pairs the open eye with "Hide password"; hidden pairs the closed eye
                // with "Show password".
                R.mipmap.eye_open
            } else {
                R.mipmap.eye_close
            },
            if (viewModel.confirmWithdrawPasswordVisible) "Hide password" else "Show password",
            Modifier.width(24.dp).height(24.dp),
        )
    }
}
