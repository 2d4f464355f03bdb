/*
 * Shows the result page of a KYC verification and picks the middle body from the ResultStatus it
 * is given. The page has a title bar, a customer service area, and a bottom button on every status
 * except OnSuccess. KycVerifyScreen is the entry point: it asks the hilt-provided OnScanResultVM
 * to refresh user info once when it first appears, and again on each button tap before running the
 * button's action. The three body composables only receive a modifier and read their strings and
 * colours from resources and the theme. The parent gives each body weight(1f), so the body takes
 * the spare height and the lower parts sit at the bottom of the screen.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.mibenia.account.views.change_number.ActivityFinishAction
import com.mibenia.common.extend.findActivity
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.getHorizontalPadding
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TitleBar
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.login_register.kyc_verify.vm.OnScanResultVM
import app.navigation.ResultStatus

/**
 * The back action comes from b0_2 with enum and refresh, and the button action comes from b0_2
 * with navigateToAccountInfo and refresh. Both are remembered, so recomposing without a key change
 * reuses the same lambda.
 */
@Composable
fun KycVerifyScreen(
    refresh: w2_2,
    enum: ResultStatus,
    navigateToAccountInfo: NavBackStack<NavKey>,
    viewModel: OnScanResultVM = hiltViewModel(),
) {
    // The Unit key runs this once when the screen enters composition. Recompositions and a new
    // enum value do not refresh again; only the button tap below does.
    LaunchedEffect(Unit) {
        viewModel.refreshUserInfo()
    }
    // The activity is the remember key for the customer service action, so a different activity
    // builds a new ActivityFinishAction.
    val activity = LocalContext.current.findActivity()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.getExtendedColors().bgTertiary),
        verticalArrangement = Arrangement.Top
    ) {
        // This is rebuilt only when enum or refresh changes. The title bar's onClick calls through
        // to it rather than holding b0_2's result directly.
        val onBack = remember(enum, refresh) { b0_2(21, enum, refresh) }
        TitleBar(title = stringResource(R.string.kyc_verify), onClick = { onBack() })
        // The status names and the body names do not line up. OnFailed shows RejectedContent,
        // which has a boxed message. OnInterrupted shows FailedContent, which has title and text
        // only.
        when (enum) {
            ResultStatus.OnSuccess -> {
                SuccessContent(modifier = Modifier.fillMaxWidth().weight(1f))
            }

            ResultStatus.OnFailed -> {
                RejectedContent(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth()
                        .weight(1f)
                )
            }

            ResultStatus.OnInterrupted -> {
                FailedContent(modifier = Modifier.fillMaxWidth().weight(1f))
            }
        }
        // Tapping the customer service area opens customer service while the activity is alive
        val onCustomerService = remember(activity) { ActivityFinishAction(activity, 4) }
        // The bottom padding is larger when nothing follows the box. On OnSuccess there is no
        // button, so the box keeps getHorizontalPadding() below it. On the other statuses it keeps
        // a fixed 20.dp, and the button below carries the bottom inset.
        ThrottleClickableBox(
            modifier = Modifier
                .padding(bottom = if (enum == ResultStatus.OnSuccess) getHorizontalPadding() else 20.dp)
                .fillMaxWidth(),
            onClick = { onCustomerService() },
            content = { CustomServiceContent(status = enum)(this) }
        )
        // The button exists only for OnFailed and OnInterrupted. Its label is "resubmit" for
        // OnFailed and "back_to_KYC" for OnInterrupted.
        if (enum != ResultStatus.OnSuccess) {
            val buttonText = if (enum == ResultStatus.OnFailed) {
                stringResource(R.string.resubmit)
            } else {
                stringResource(R.string.back_to_KYC)
            }
            // User info is refreshed before the back stack is checked for the KYC screen.
            val onResubmit = remember(navigateToAccountInfo, refresh) { b0_2(22, navigateToAccountInfo, refresh) }
            // Each side is inset by 70.dp, so the button is 140.dp narrower than the column. The
            // bottom padding adds 20.dp to getHorizontalPadding(). For example, a padding of 16.dp
            // gives 36.dp.
            LabelButton(
                buttonText,
                true,
                modifier = Modifier.padding(
                    start = 70.dp,
                    end = 70.dp,
                    bottom = getHorizontalPadding() + 20.dp
                ),
                onClick = {
                    viewModel.refreshUserInfo()
                    onResubmit()
                }
            )
        }
    }
}

/**
 * The caller's modifier, which carries fillMaxWidth and weight, is extended with 45.dp horizontal
 * padding. The icon and the centred text therefore stay inset even on wide screens.
 */
@Composable
fun SuccessContent(modifier: Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 45.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The 80.dp top gap matches RejectedContent and FailedContent, so the first element of
        // every status starts at the same height. No spacer separates the icon from the text below
        // it.
        Spacer(modifier = Modifier.height(80.dp))
        Image(
            painter = painterResource(id = R.mipmap.verify_success),
            contentDescription = "verify_success",
            modifier = Modifier.size(96.dp)
        )
        Text(
            text = stringResource(R.string.verify_success),
            style = TextStyle(
                fontSize = 14.sp,
                color = MaterialTheme.getExtendedColors().textSecondary,
                lineHeight = 24.sp
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Unlike the other bodies, this one adds no padding of its own. The caller's 12.dp horizontal
 * padding and the inner card's 35.dp add up to 47.dp from each screen edge to the card border.
 */
@Composable
fun RejectedContent(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(80.dp))
        Image(
            painter = painterResource(id = R.mipmap.verify_failed),
            contentDescription = "verify_failed",
            modifier = Modifier.size(96.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Modifier order matters here. The outer 35.dp padding sits outside the border. The border
        // is drawn before the clip. The background is clipped to the 8.dp rounded shape. The
        // trailing 12.dp padding is inside the background, so text starts 59.dp from the screen
        // edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 35.dp)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = MaterialTheme.getExtendedColors().opacity12,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.getExtendedColors().overlayTertiary)
                .padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // Only this heading is centred across the card width. The lines that follow use the
            // column's Start alignment.
            Text(
                text = stringResource(R.string.kyc_rejected),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    color = MaterialTheme.getExtendedColors().textInverse
                ),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = stringResource(R.string.dear_user),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = MaterialTheme.getExtendedColors().textSecondary
                )
            )
            Text(
                text = stringResource(R.string.dear_user2),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = MaterialTheme.getExtendedColors().textSecondary
                )
            )
            // The four "gold" lines use the accent colour and sit between the secondary-coloured
            // lines. The order of the Text calls is the order the message reads.
            Text(
                text = stringResource(R.string.dear_user_gold1),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = MaterialTheme.getExtendedColors().accent
                )
            )
            Text(
                text = stringResource(R.string.dear_user_gold2),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = MaterialTheme.getExtendedColors().accent
                )
            )
            Text(
                text = stringResource(R.string.dear_user_gold3),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = MaterialTheme.getExtendedColors().accent
                )
            )
            Text(
                text = stringResource(R.string.dear_user_gold4),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = MaterialTheme.getExtendedColors().accent
                )
            )
            Text(
                text = stringResource(R.string.dear_user3),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = MaterialTheme.getExtendedColors().textSecondary
                )
            )
            // This mirrors the 8.dp spacer at the top, so the card has equal vertical space above
            // and below its text.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}


/**
 * No image is shown. The 80.dp top padding goes on the column itself rather than in a Spacer, so
 * the title lines up with the other bodies' icons.
 */
@Composable
fun FailedContent(modifier: Modifier) {
    Column(
        modifier = modifier.padding(top = 80.dp, start = 20.dp, end = 20.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.kyc_verification_failed_title),
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = MaterialTheme.getExtendedColors().textInverse
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        // This uses the same bold 16.sp style as the title, with a 24.sp line height and secondary
        // colour. It is also centred across the full width despite the column's Start alignment.
        Text(
            text = stringResource(R.string.kyc_verification_failed_content),
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                color = MaterialTheme.getExtendedColors().textSecondary
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
