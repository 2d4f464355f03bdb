/*
 * Builds the account screen's menu card: a fixed list of rows, each pairing an icon, a title and
 * an optional status badge with a click handler, then draws them as one rounded panel. Referral,
 * affiliate, self-exclusion and customer service pass a numeric code to AccountRouteClickAction
 * with the view model. Verification and about us call onNavigate directly. The badge comes from
 * toStatusItem applied to the user data passed in, so new data changes it on the next composition.
 */
@file:JvmName("AccountRouteKt")

package com.mibenia.account.views.accountRoute

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mibenia.account.vm.AccountRouteVM
import com.mibenia.common.model.aboutUs
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.model.webViewUrlMap
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import app.navigation.NavigationEvent
import com.mibenia.account.views.my_details.toStatusItem
import com.mibenia.common.theme.getExtendedColors

/**
 * data may be null; it is only handed to toStatusItem, so how a missing user shows depends on that
 * function.
 */
@Composable
fun AccountMenu(
  viewModel: AccountRouteVM,
  data: UserInfoData?,
  onNavigate: w2_2
) {
  // Worked out once per composition. The verification row's badge reads this value.
  val status = toStatusItem(data)
  // Titles come from stringResource, a composable call, so they are resolved while the list is
  // built because click lambdas cannot call it. Codes 5 to 8 are bound per row rather than by
  // position, so reordering rows keeps each action with its row.
  val menuList = listOf(
    Item(
      leftIcon = R.mipmap.referral_friends,
      title = stringResource(R.string.referral_friends),
      hintText = null,
      onClick = {
        AccountRouteClickAction(viewModel, 5).invoke()
      }
    ),
    Item(
      leftIcon = R.mipmap.get_verify,
      title = stringResource(R.string.get_verify),
      hintText = status,
      onClick = {
        // The row opens KYC verification whatever the current status is.
        onNavigate(NavigationEvent.GoToKYCVerify)
      }
    ),
    Item(
      leftIcon = R.mipmap.aiffiate,
      title = stringResource(R.string.affiliate),
      hintText = null,
      onClick = {
        AccountRouteClickAction(viewModel, 6).invoke()
      }
    ),

    Item(
      leftIcon = R.mipmap.self_exclusion,
      title = stringResource(R.string.self_exclusion),
      hintText = null,
      onClick = {
        AccountRouteClickAction(viewModel, 7).invoke()
      }
    ),

    Item(
      leftIcon = R.mipmap.customer_service,
      title = stringResource(R.string.customer_service),
      hintText = null,
      onClick = {
        AccountRouteClickAction(viewModel, 8).invoke()
      }
    ),
    Item(
      leftIcon = R.mipmap.about_us,
      title = stringResource(R.string.about_us),
      hintText = null,
      onClick = {
        // About us is a web page; the other entries have none and show the under-development note.
        onNavigate(NavigationEvent.GoToWebView(webViewUrlMap[aboutUs].orEmpty(), aboutUs))
      }
    ),


    )

  // Padding comes before clip and background, so the 12dp margin stays outside the rounded,
  // coloured panel; there is no bottom margin.
  Column(
    modifier = Modifier
      .padding(start = 12.dp, top = 12.dp, end = 12.dp)            // outer margin
      .fillMaxWidth()
      .clip(RoundedCornerShape(8.dp))
      .background(MaterialTheme.getExtendedColors().introBackground)
  ) {
    // Each row is a fixed 52dp ThrottleClickableBox that forwards the click to the item's onClick.
    menuList.forEachIndexed { index, item ->
      ThrottleClickableBox(
        modifier = Modifier
          .height(52.dp)
          .fillMaxWidth(),
        onClick = { item.onClick() }
      ) {
       // The inner Row takes weight 1f, so it fills the 52dp minus the divider's height and the
       // divider sits on the bottom edge.
       Column(modifier = Modifier.fillMaxSize()) {
        Row(
          verticalAlignment = Alignment.CenterVertically,
          modifier = Modifier
            .weight(1f)
            .padding(horizontal = 12.dp) // inside the row
            .fillMaxWidth()
        ) {
          Image(
            painter = painterResource(id = item.leftIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
          )
          Spacer(modifier = Modifier.width(12.dp))

          Text(
            text = item.title,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.getExtendedColors().secondaryButtonText,
            fontWeight = FontWeight.Bold,
          )

          // Only rows built with a non-null hintText get a badge; here that is the verification
          // row, and only when toStatusItem returned a value.
          if (item.hintText != null) {

            VerificationBadge(verifiedBean = item.hintText)
          }

          // This weighted spacer takes the leftover width, pushing the arrow to the right end
          // whatever the title and badge lengths.
          Spacer(modifier = Modifier.weight(1f))
          Image(
            painter = painterResource(id = R.drawable.down_arrow),
            contentDescription = stringResource(R.string.content_description_back_arrow),
            modifier = Modifier.size(16.dp)
          )
        }
        // no divider below the last entry
        if (index < menuList.lastIndex) {
          // With six items lastIndex is 5, so dividers follow rows 0 to 4, five in all.
          HorizontalDivider(color = MaterialTheme.getExtendedColors().divider)
        }
       }
      }
    }
  }
}
