/*
 * Copies the given text to the clipboard as a plain-text clip labeled "orderId", then closes the
 * detail dialogs and shows an info snackbar confirming the copy.
 */
package com.mibenia.login_register.records

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import com.mibenia.common.utils.MessageType
import com.mibenia.login_register.funds_details.FundsDetailsVM
import resources.StringResources

suspend fun onCopyOrderId(
    rightText: String,
    clipboard: Clipboard,
    vm: FundsDetailsVM
) {
    val clip = ClipData.newPlainText("orderId", rightText)
    clipboard.setClipEntry(ClipEntry(clip))
    // All three detail flags are cleared, so the caller need not say which dialog was open.
    vm.showWithdrawItemDetailsDialog = false
    vm.showDepositItemDetailsDialog = false
    vm.showConversionItemDetailsDialog = false
    vm.showSnack(
        StringResources.getString(com.mibenia.game.R.string.copied_successfully),
        MessageType.Info
    )
}
