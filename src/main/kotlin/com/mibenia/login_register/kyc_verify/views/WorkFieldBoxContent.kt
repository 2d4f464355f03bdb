/*
 * Calls showLoading each time it is composed. WorkFieldLambdas hands it a Modifier through
 * workFieldLambda.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mibenia.common.views.showLoading

object WorkFieldBoxContent {
    @Composable
    operator fun invoke(modifier: Modifier) {
        showLoading()
    }
}
