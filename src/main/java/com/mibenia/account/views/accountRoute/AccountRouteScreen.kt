/*
 * Renders two account views from an AccountRouteVM. The single-argument overload builds the
 * balance card: it fetches the balance on entry, shows a masked or formatted amount with a toggle
 * and refresh control, and offers deposit and withdrawal buttons. The three-argument overload
 * builds the profile header with avatar picker, nickname, copyable user id and a settings button.
 * Most clicks go through AccountRouteClickAction indices 0 to 4; copy and settings use copyUserId
 * and AccountRouteNavigationAction instead.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.vm.AccountRouteVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.appColors
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ImagePicker
import com.mibenia.common.views.PressScale
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import kotlinx.coroutines.launch

/**
 * Takes no user data; everything shown is read from vm, so the card reflects
 * vm.accountBalanceVisibility and vm.accountBalance at each composition.
 */
@Composable
fun AccountRouteScreen(vm: AccountRouteVM) {
    // Keyed on Unit, so the fetch runs once when the card enters composition and not on
    // recomposition; leaving and re-entering composition runs it again.
    LaunchedEffect(key1 = Unit) {
        vm.getUserBalance()
    }
    // Padding comes before clip and background, so the 12dp sides and 16dp top stay outside the
    // rounded gradient; clip before background rounds the gradient's corners.
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        MaterialTheme.extendedColors.cardGradientStart, MaterialTheme.extendedColors.cardGradientEnd
                    )
                )
            )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 12.dp, top = 8.dp)) {
            Text(
                text = stringResource(id = R.string.account_balance),
                style = TextStyle(color = MaterialTheme.extendedColors.balanceLabel, fontSize = 14.sp)
            )
            // A new AccountRouteClickAction is built on every recomposition here; as a plain class
            // it compares by identity, so onClick is a different value each pass, unlike the
            // remembered handlers in the header overload.
            ThrottleClickableBox(
                modifier = Modifier.padding(start = 8.dp),
                onClick = AccountRouteClickAction(vm, 0)
            ) {
                VisibilityToggleIcon(vm)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 12.dp, top = 10.dp)) {
            // Only when visible is R.string.account_balance_value formatted with
            // vm.accountBalance; otherwise a fixed eight-asterisk mask shows, whatever the
            // amount's length.
            Text(
                text = if (vm.accountBalanceVisibility) stringResource(
                    id = R.string.account_balance_value,
                    vm.accountBalance
                ) else "********",
                modifier = Modifier.padding(top = if (vm.accountBalanceVisibility) 0.dp else 8.dp),
                style = TextStyle(
                    color = MaterialTheme.extendedColors.balanceValue,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // Index 1 calls getUserBalance, the same request the LaunchedEffect makes on entry, so
            // this acts as a manual refresh.
            PressScale(
                Modifier
                    .padding(start = 12.dp)
                    .size(28.dp),
                AccountRouteClickAction(vm, 1)
            )
        }
        Row(
            Modifier
                .padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 8.dp)
                .fillMaxWidth()
        ) {
            // Deposit (index 2) and withdrawal (index 3) both dispatch UiEvent.GoToWallet, passing
            // 0 and 1 respectively.
            ThrottleClickableBox(
                modifier = Modifier
                    .width(166.dp)
                    .height(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        Brush.linearGradient(
                            listOf(
                                MaterialTheme.extendedColors.depositGradientStart,
                                MaterialTheme.extendedColors.depositGradientEnd
                            )
                        )
                    ),
                onClick = AccountRouteClickAction(vm, 2)
            ) {
                Text(
                    text = stringResource(id = R.string.deposit),
                    style = TextStyle(fontSize = 14.sp)
                )
            }
            // The weighted spacer takes the width left after both 166dp buttons, pushing them to
            // opposite edges; on a row with less than 332dp of content width it gets zero width.
            Spacer(modifier = Modifier.weight(1f))
            ThrottleClickableBox(
                modifier = Modifier
                    .width(166.dp)
                    .height(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        Brush.linearGradient(
                            listOf(
                                MaterialTheme.extendedColors.withdrawGradientStart,
                                MaterialTheme.extendedColors.withdrawGradientEnd
                            )
                        )
                    ),
                onClick = AccountRouteClickAction(vm, 3)
            ) {
                Text(
                    text = stringResource(id = R.string.withdrawal),
                    style = TextStyle(fontSize = 14.sp)
                )
            }
        }
    }
}


/**
 * userInfoData may be null; then nickname and id render as empty strings. mode is used only to key
 * the settings action.
 */
@Composable
fun AccountRouteScreen(vm: AccountRouteVM, userInfoData: UserInfoData?, mode: w2_2) {
    // The copy runs in a coroutine from this scope, which is cancelled when the header leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val clipboard = LocalClipboard.current

    Row(
        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // remember(vm) keeps both handlers stable across recompositions and rebuilds them only for
        // a different vm; index 4 makes the picker's action show the permission-denied snack. The
        // content lambda is not remembered and captures the current userInfoData.
        ImagePicker(
            Modifier.size(60.dp),
            remember(vm) { AccountRouteClickAction(vm, 4) },
            remember(vm) { AvatarUploadCallback(vm) },
            { AvatarPickerContent(userInfoData) },
            IconLambdas.cameraIconLambda,
        )
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 6.dp),
        ) {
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
                            // userInfoData is passed as is, possibly null, along with vm and the
                            // clipboard read at composition.
                            copyUserId(userInfoData, clipboard, vm)
                        }
                    },
                    content = IconLambdas.copyIconLambda,
                )
            }
        }
        Spacer(Modifier.weight(1f))
        // Rebuilt only when mode changes; the onClick lambda calls invoke on whichever instance
        // this composition holds.
        val openDetails = remember(mode) { AccountRouteNavigationAction(mode, 2) }
        ThrottleClickableBox(
            Modifier.padding(end = 16.dp).size(32.dp),
            onClick = { openDetails.invoke() },
            content = IconLambdas.settingIconLambda,
        )
    }
}
