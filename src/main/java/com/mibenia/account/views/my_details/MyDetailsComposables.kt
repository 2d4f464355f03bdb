/*
 * Supplies two Box-scoped lambdas for the details screen, an edit icon and a logout label, so each
 * needs a BoxScope receiver from its caller.
 */
package com.mibenia.account.views.my_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

/**
 * The edit icon uses the BoxScope receiver to align itself at 24 dp to the center end of the
 * enclosing Box. The logout label sets no alignment and leaves its placement to that Box, taking
 * its text color from the theme's extended palette.
 */
internal object MyDetailsComposables {

    /**
     * Edit avatar icon
     */
    val editAvatarIconComposable: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(R.mipmap.edit),
            contentDescription = "edit avatar",
            modifier = Modifier
                .size(24.dp)
                .align(alignment = Alignment.CenterEnd),
        )
    }

    /**
     * Logout button label
     */
    val logoutButtonComposable: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.logout),
            style = TextStyle(
                color = MaterialTheme.extendedColors.logoutText,
                fontWeight = FontWeight.W700,
                fontSize = 16.sp
            )
        )
    }
}
