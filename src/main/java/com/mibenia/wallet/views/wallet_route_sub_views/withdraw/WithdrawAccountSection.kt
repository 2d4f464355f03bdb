/*
 * Draws the account part of the withdraw screen and the bottom-sheet picker of linked accounts,
 * both driven by a WalletRouteVM. WithdrawAccountSection reads vm.selectedUserBankMyList to choose
 * between two things: a row that opens the picker, and a plus button that leads to linking an
 * account. The picker, showAccountSelector, lists the same accounts and ends with an add button
 * that takes the same link-account route. The picker's visibility is the
 * showSelectXXXAccountBottomDialog flag: the account row sets it to true and the header's close
 * button clears it through hideSelectAccountDialogAction.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.mibenia.common.theme.colors

/**
 * Account row of the withdraw screen. With no account linked for the withdraw type, a tap goes to
 * the link-account page; once one is there, a tap reopens the picker dialog instead.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WithdrawAccountSection(
    navController: w2_2,
    vm: WalletRouteVM
) {
    // The clip comes before the background, so the card colour is painted inside the 12dp rounded
    // corners rather than as a square behind them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.getExtendedColors().cardBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val accountLabel = stringResource(R.string.account)

        Text(
            text = accountLabel,
            color = MaterialTheme.getExtendedColors().secondaryText,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 12.dp, top = 8.dp)
        )

        // The list is read during composition, so the branch shown follows its contents at that
        // time. Both branches use the same field styling and differ only in their click action and
        // content.
        if (vm.selectedUserBankMyList.isNotEmpty()) {
            val infoShape = RoundedCornerShape(12.dp)
            // The border is applied before clip and background, so the 1dp outline follows the
            // same 12dp shape that the fill is clipped to.
            ThrottleClickableBox(
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, bottom = 12.dp, end = 12.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .border(width = 1.dp, color = MaterialTheme.getExtendedColors().borderColor, shape = infoShape)
                    .clip(infoShape)
                    .background(MaterialTheme.getExtendedColors().fieldBackground),
                onClick = {
                    vm.showSelectXXXAccountBottomDialog = true
                }
            ) {
                // BankCardRowLambda(vm) returns content that is invoked with this box's scope as
                // its receiver, so it is laid out inside the field.
                BankCardRowLambda(vm)(this)
            }
        } else {
            val infoShape = RoundedCornerShape(12.dp)
            ThrottleClickableBox(
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, bottom = 12.dp, end = 12.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .border(width = 1.dp, color = MaterialTheme.getExtendedColors().borderColor, shape = infoShape)
                    .clip(infoShape)
                    .background(MaterialTheme.getExtendedColors().fieldBackground),
                // b0_2 selector 25 opens the link-account page for the selected withdraw type.
                onClick = remember(navController, vm) {
                    // remember keyed on navController and vm builds the click lambda once and
                    // reuses it across recompositions until either key changes. The unchecked cast
                    // to () -> Unit is what the function's UNCHECKED_CAST suppression covers.
                    androidx.compose.runtime.b0_2(25, navController, vm) as () -> Unit
                }
            ) {
                // With no account linked, the field holds only a plus icon with no description for
                // accessibility services.
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
    }
}

/**
 * Content of the account picker sheet: a header with the withdraw type name and a close button,
 * the account list, and an add-account button. navController is used only by the add button's
 * action.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun showAccountSelector(navController: w2_2, vm: WalletRouteVM) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(color = MaterialTheme.colors.slotsBodyBackgroundColor)
    ) {
        // Header: title and close button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(color = MaterialTheme.colors.slotsModuleBackgroundColor)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            // A 1dp spacer as the first child lets SpaceBetween place the title in the middle slot
            // and the close button at the end.
            Spacer(modifier = Modifier.size(1.dp))
            // The title fills the string's placeholder with the selected withdraw type's name.
            // orEmpty() stands in when no type is selected, so the string still formats.
            Text(text = stringResource(R.string.select_a_xxx_account, vm.selectedWithdrawType?.name.orEmpty()),
                 color = MaterialTheme.colors.light,
                 fontSize = 18.sp,
                 fontWeight = FontWeight.W700,
            )
            // remember(vm) keeps the lambda from hideSelectAccountDialogAction, which sets
            // showSelectXXXAccountBottomDialog back to false. The close icon comes from
            // LinkAccountComposables.closeIconLambda.
            ThrottleClickableBox(
                modifier = Modifier.size(24.dp),
                onClick = remember(vm) { vm.hideSelectAccountDialogAction() },
                content = LinkAccountComposables.closeIconLambda
            )
        }
        // There is one item per account in vm.selectedUserBankMyList, each drawn by
        // BankAccountItemContent from the whole list and its index. With an empty list only the
        // header and the add button remain. Items have no key, so they are identified by position.
        LazyColumn(
            contentPadding = PaddingValues(all = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = {
                val accounts = vm.selectedUserBankMyList
                items(
                    count = accounts.size,
                    key = null,
                    contentType = ListItemMapper(accounts, NullResultFunction),
                ) { index ->
                    BankAccountItemContent(accounts = accounts, index = index, viewModel = vm)
                }
            }
        )
        // The add button sits below the list whether or not any accounts exist, so another account
        // can be linked from inside the picker.
        ThrottleClickableBox(
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp)
                .fillMaxWidth()
                .height(44.dp)
                .border(width = 1.dp, color = MaterialTheme.colors.slotsModuleBackgroundColor, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.slotsBodyBackgroundColor),
            // Same b0_2 selector 25 as the account row: opens the link-account page.
            onClick = remember(navController, vm) {
                androidx.compose.runtime.b0_2(25, navController, vm) as () -> Unit
            }
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.add),
                    contentDescription = "add"
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.add_account),
                    color = MaterialTheme.colors.light,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                )
                // The weighted spacer takes all the width left in the row, pushing the
                // primary-tinted arrow to the far end.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.right_primary),
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colors.primary),
                    contentDescription = null,
                )
            }
        }

    }
}
