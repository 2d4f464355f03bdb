package com.mibenia.account.views.accountRoute

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.SharedCallback
import com.mibenia.account.vm.AccountRouteVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.AvatarPickerScreen
import com.mibenia.common.views.CallbackEffect
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import kotlinx.coroutines.launch

@Composable
fun AccountRouteScreen(vm: AccountRouteVM, userInfoData: UserInfoData?, mode: w2_2) {
    // Scope is bound to this composition, so pending copy jobs are cancelled when the screen
    // leaves.
    val coroutineScope = rememberCoroutineScope()
    val clipboard = LocalClipboard.current

    Row(
        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarPickerScreen(
            Modifier.size(60.dp),
            remember(vm) { AccountRouteAction(vm, 4) },
            remember(vm) { AvatarUploadCallback(vm) },
            { AvatarPickerContent(userInfoData) },
            AccountRouteLambdas.avatarBadge,
        )
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 6.dp),
        ) {
            // Missing user data shows blank text rather than the word null.
            Text(
                userInfoData?.nickName ?: "",
                style = TextStyle(
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                ),
            )
            Row(
                modifier = Modifier.padding(top = 10.dp),
            ) {
                Text(
                    stringResource(R.string.id),
                    style = TextStyle(color = MaterialTheme.appColors.textSecondary, fontSize = 14.sp),
                )
                Text(
                    userInfoData?.userId?.toString() ?: "",
                    style = TextStyle(color = MaterialTheme.appColors.textSecondary, fontSize = 14.sp),
                )
                // Copies the user id to the clipboard
                ThrottleClickableBox(
                    Modifier.padding(start = 12.dp).size(16.dp),
                    onClick = {
                        coroutineScope.launch {
                            // Launched rather than called directly because the clipboard write
                            // suspends.
                            copyUserId(userInfoData, clipboard, vm)
                        }
                    },
                    content = AccountRouteLambdas.copyIcon,
                )
            }
        }
        // Takes the leftover width and pushes the trailing button to the end of the row.
        Spacer(Modifier.weight(1f))
        ThrottleClickableBox(
            Modifier.padding(end = 16.dp).size(32.dp),
            onClick = remember(mode) { TransitionAction(mode, 2) },
            content = AccountRouteLambdas.trailingIcon,
        )
        // With no keys, this callback is created once and kept for the life of this composition.
        CallbackEffect(remember { SharedCallback(21) })
    }
}
