/*
 * Builds the account screen from a full-size background image under a column that keeps clear of
 * the system bars. It gets an AccountRouteVM through Hilt and reads its userInfo as state. It then
 * passes the view model, that value and the backStack parameter to the child composables, so they
 * recompose whenever userInfo changes.
 */
package com.mibenia.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.animation.core.w2_2
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.account.vm.AccountRouteVM
import com.mibenia.account.views.accountRoute.AccountMenu
import com.mibenia.account.views.accountRoute.AccountRouteContent
import com.mibenia.account.views.accountRoute.AccountRouteScreen
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

@Composable
fun AccountRoute(
    backStack: w2_2
) {
    val viewModel: AccountRouteVM = hiltViewModel()
    // collectAsState is called without an initial value, so userInfo must be a StateFlow. Reading
    // .value here passes the children a plain snapshot rather than the State holder.
    val userInfo = viewModel.userInfo.collectAsState().value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.getExtendedColors().screenBackground)
    ) {
        // The image is drawn first inside the Box, so the column paints over it. ContentScale.Fit
        // keeps the whole image visible at its aspect ratio.
        Image(
            painter = painterResource(id = R.mipmap.bg_account),
            contentDescription = "bg_account",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            AccountRouteScreen(
                vm = viewModel,
                userInfoData = userInfo,
                mode = backStack
            )
            AccountRouteScreen(vm = viewModel)
            AccountRouteContent(
                onNavigate = backStack,
                vm = viewModel
            )
            AccountMenu(
                viewModel = viewModel,
                data = userInfo,
                onNavigate = backStack
            )
        }
    }
}
