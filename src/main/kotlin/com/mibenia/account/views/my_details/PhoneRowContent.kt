/*
 * Lays out one row of the phone card: a grey label at the start, then the user's phone number in
 * bold and a small arrow pushed to the end. When userInfo or its phone is null, the number is
 * empty but the label and arrow still appear.
 */
package com.mibenia.account.views.my_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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

import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.appColors
import com.mibenia.game.R

@Composable
fun PhoneRowContent(userInfo: UserInfoData?) {
    val horizontalPadding = 12.dp
    // fillMaxSize fills the box that holds the row, keeping 12 free on each side and centring
    // every child vertically.
    Row(
        modifier = Modifier
            .padding(start = horizontalPadding, end = horizontalPadding)
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.phone),
            style = TextStyle(
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 14.sp,
            ),
        )

        // Weight 1 takes all the width left over by the texts and the arrow, so the number and
        // arrow stay at the end whatever the label's length.
        Spacer(Modifier.weight(1.0f))

        Text(
            userInfo?.phone.orEmpty(),
            style = TextStyle(
                color = MaterialTheme.appColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
            ),
        )

        Image(
            painterResource(R.mipmap.go), "go",
            Modifier
                .padding(start = 8.dp)
                .size(20.dp),
        )
    }
}
