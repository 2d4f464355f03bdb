/*
 * Builds the scrollable details screen from top to bottom: a title bar with a back action, an
 * avatar picker, five groups of detail items, a phone row, a KYC row shown only when the config
 * asks for it, and a bottom button. Each click action is built inside a remember block from the
 * navigator or the view model, so it is reused until that object changes. A null userInfo still
 * renders: the avatar falls back to a default portrait and the phone row shows an empty number.
 * The caller owns scrollState, so the scroll position lives outside this function.
 */
package com.mibenia.account.views.my_details

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.navigation.NavigationEvent
import com.mibenia.account.views.AccountActionLambda
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.account.views.accountRoute.VerifiedBean
import com.mibenia.account.views.my_details.sub_views.AddressFields
import com.mibenia.account.views.my_details.sub_views.AddressForm
import com.mibenia.account.views.my_details.sub_views.DrawDetails
import com.mibenia.account.views.my_details.sub_views.PersonalDetailsList
import com.mibenia.account.views.my_details.sub_views.UserDetailsContent
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.appColors
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.views.ImagePicker
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R

/**
 * section is used only by the KYC row, while userInfo feeds the avatar, the detail groups and the
 * phone row.
 */
@Composable
fun MyDetailsContent(
    scrollState: ScrollState,
    navigator: w2_2,
    vm: MyDetailsVM,
    userInfo: UserInfoData?,
    section: VerifiedBean?,
) {
    // Every background call reuses this one shape. Rounded cards get their corners from the clip
    // placed before each background, not from this shape.
    val rectangle = RectangleShape
    // background comes before verticalScroll in the chain, so it is drawn at the Column's full
    // screen size while the children scroll inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.appColors.background, rectangle)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val title = stringResource(R.string.my_details)
        // A new back action is built only when the navigator changes.
        val backEvent = remember(navigator) { AccountActionLambda(navigator, 11) }
        TitleBar(title, backEvent)

        // The avatar picker gets 26 of top space and 80 as its size.
        val pickerModifier = Modifier
            .padding(top = 26.dp)
            .size(80.dp)
        // The pick and result actions are each rebuilt only when vm changes.
        val pickAction = remember(vm) { DialogDismissActions(vm, 11) }
        val pickResult = remember(vm) { MyDetailsCallbacks(vm, 4) }
        // The picker gets the pick action, a callback that forwards each picked result to
        // pickResult, the avatar as its content and a shared edit icon.
        ImagePicker(
            pickerModifier,
            pickAction,
            { pickResult(it) },
            { UserAvatarContent(userInfo) },
            MyDetailsComposables.editAvatarIconComposable,
        )

        // The five item groups, in display order.
        UserDetailsContent(userInfo, vm, navigator)
        DrawDetails(userInfo, vm, navigator)
        PersonalDetailsList(userInfo, vm, navigator)
        AddressFields(userInfo, vm, navigator)
        AddressForm(userInfo, vm, navigator)

        // These sizes are shared by the phone row, the KYC row and the bottom button: 12 on each
        // side, 10 on top, and rows 48 high with corners of 8. The button reuses 12 as its corner
        // radius.
        val horizontalPadding = 12.dp
        val topPadding = 10.dp
        val itemHeight = 48.dp
        val itemCorner = 8.dp

        // Phone row
        val phoneModifier = Modifier
            .padding(start = horizontalPadding, top = topPadding, end = horizontalPadding)
            .fillMaxWidth()
            .height(itemHeight)
            .clip(RoundedCornerShape(itemCorner))
            .background(MaterialTheme.appColors.cardBackground, rectangle)
        // userInfo is also a key, so a changed phone number builds a new action. A null userInfo
        // or phone sends an empty string. The trailing Unit makes the lambda return Unit whatever
        // the navigator returns.
        val phoneClick = remember(navigator, userInfo) {
            { navigator(NavigationEvent.GoToChangePhoneNumber(userInfo?.phone.orEmpty())); Unit }
        }
        // In phoneModifier the clip comes before the background, so the card colour is cut to the
        // rounded corners. Swapping the two would paint square corners.
        ThrottleClickableBox(
            phoneModifier,
            onClick = phoneClick,
        ) {
            PhoneRowContent(userInfo)
        }

        // KYC row, shown only when real-name verification is required for recharge or withdraw
        // A null config hides the row, because the safe call gives null, which is not "1". Any
        // value other than "1", such as "true", also hides it. Either flag alone is enough to show
        // it.
        if (ConfigStore.getConfig()?.realNameRechargeVerified == "1" ||
            ConfigStore.getConfig()?.realNameWithdrawVerified == "1"
        ) {
            val kycModifier = Modifier
                .padding(start = horizontalPadding, top = topPadding, end = horizontalPadding)
                .fillMaxWidth()
                .height(itemHeight)
                .clip(RoundedCornerShape(itemCorner))
                .background(MaterialTheme.appColors.cardBackground, rectangle)
            // This is built from the navigator like the back action, but with 12 where the back
            // action uses 11.
            val kycClick = remember(navigator) { AccountActionLambda(navigator, 12) }
            ThrottleClickableBox(
                kycModifier,
                onClick = kycClick,
            ) {
                KycVerifyRowContent(section)
            }
        }

        // Bottom button
        val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // The bottom padding adds 16 to the navigation bar inset, so a 24 inset leaves the button
        // 40 above the bottom edge of the screen.
        val buttonModifier = Modifier
            .padding(
                start = horizontalPadding,
                top = topPadding,
                end = horizontalPadding,
                bottom = bottomInset + 16.dp,
            )
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(horizontalPadding))
            .background(MaterialTheme.appColors.buttonBackground, rectangle)
        val buttonClick = remember(vm) { DialogDismissActions(vm, 12) }
        ThrottleClickableBox(
            buttonModifier,
            onClick = buttonClick,
            content = MyDetailsComposables.logoutButtonComposable,
        )
    }
}
