/*
 * Copies the user's id to the clipboard as plain text, then asks the view model to show a success
 * snackbar.
 */
package com.mibenia.account.views.accountRoute

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import com.mibenia.account.vm.AccountRouteVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.utils.MessageType
import com.mibenia.game.R
import resources.StringResources

suspend fun copyUserId(user: UserInfoData?, clipboard: Clipboard, vm: AccountRouteVM) {
    // A null user or id gives an empty string, which is still copied and still reported as
    // success.
    val clipData = ClipData.newPlainText("userId", user?.userId?.toString().orEmpty())
    clipboard.setClipEntry(ClipEntry(clipData))
    vm.showSnack(
        StringResources.getString(R.string.copied_successfully),
        MessageType.Success,
    )
}
