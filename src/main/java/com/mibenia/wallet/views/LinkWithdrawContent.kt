/*
 * Builds the whole page as a column on the page background: a title bar, then the account input
 * form. The title bar is a spacer as tall as the horizontal padding plus a 48dp row, both on the
 * title-bar background. The row holds a back icon that dispatches an action on transitionState,
 * the title text formatted with accountNumber, and a service icon that runs a finish action on the
 * given activity. transitionState, viewModel and accountNumber are passed on to AccountInputForm
 * unchanged.
 */
package com.mibenia.wallet.views

import android.app.Activity
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.change_number.ActivityFinishAction
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.getHorizontalPadding
import com.mibenia.common.views.EventDispatchAction
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.wallet.vm.LinkWithdrawAccountVM

@Composable
internal fun LinkWithdrawContent(
    activity: Activity?,
    viewModel: LinkWithdrawAccountVM,
    accountNumber: String,
    transitionState: w2_2
) = Column(
    Modifier
        .fillMaxSize()
        .background(
            MaterialTheme.getExtendedColors().pageBackground,
            RectangleShape
        )
) {
    // Same background as the row below, so this top gap and the row read as one bar; its height
    // follows getHorizontalPadding() instead of a fixed dp.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(getHorizontalPadding())
            .background(
                MaterialTheme.getExtendedColors().titleBarBackground,
                RectangleShape
            )
    )
    // SpaceBetween pushes the back icon to the start and the service icon to the end with the
    // title between them; CenterVertically aligns all three within the fixed 48dp height.
    Row(
        Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                MaterialTheme.getExtendedColors().titleBarBackground,
                RectangleShape
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember keyed on transitionState keeps one action instance across recompositions and
        // builds a new one only when transitionState changes.
        ThrottleClickableBox(
            onClick = remember(transitionState) { EventDispatchAction(transitionState, 14) as () -> Unit },
            content = WalletIcons.backIcon
        )
        // accountNumber is the format argument for the string resource's placeholder.
        Text(
            text = stringResource(R.string.link_xxx_account, accountNumber),
            style = TextStyle(
                color = MaterialTheme.getExtendedColors().titleText,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        // Only this button gets end padding and a fixed 28dp size; the back button keeps
        // ThrottleClickableBox's defaults.
        ThrottleClickableBox(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(28.dp),
            onClick = remember(activity) { ActivityFinishAction(activity, 6) as () -> Unit },
            content = WalletIcons.customServiceIcon
        )
    }
    // Declared after the title bar, so the column places the form below it.
    AccountInputForm(transitionState, viewModel, accountNumber)
}
