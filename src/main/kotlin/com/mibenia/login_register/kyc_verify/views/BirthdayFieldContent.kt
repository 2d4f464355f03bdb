/*
 * Draws the KYC form's birthday row as a full-width ValueItem showing the view model's birthday
 * text beside the birthday icon, with a fixed false as its second argument.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mibenia.common.views.ValueItem
import com.mibenia.game.R
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

class BirthdayFieldContent(private val viewModel: KycVerifyFillInfoVM) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        ValueItem(
            Modifier.fillMaxWidth(),
            false,
            viewModel.birthday,
            R.mipmap.birthday,
        )
    }
}
