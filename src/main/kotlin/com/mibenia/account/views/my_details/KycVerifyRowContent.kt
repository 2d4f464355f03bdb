/*
 * Lays out the KYC verification row as a full-size horizontal Row: a label on the left, a weighted
 * spacer, the status text in the colour carried by section, and a 20 by 20 go icon. The row
 * handles no clicks itself. MyDetailsContent wraps it in a throttled clickable box and shows it
 * only when a real-name flag is "1".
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.views.accountRoute.VerifiedBean
import com.mibenia.common.theme.appColors
import com.mibenia.game.R

/**
 * Same row shape as PhoneRowContent: the kyc_verify label, a spacer, optional status text and the
 * go icon, with 12 of padding on both sides.
 */
@Composable
fun KycVerifyRowContent(section: VerifiedBean?) {
    val horizontalPadding = 12.dp
    Row(
        modifier = Modifier
            .padding(start = horizontalPadding, end = horizontalPadding)
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label uses textSecondary at 14 sp, the same size as the status text, so both sit on
        // one line height.
        Text(
            stringResource(R.string.kyc_verify),
            style = TextStyle(
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 14.sp,
            ),
        )

        // weight(1f) takes all leftover width, so the label stays at the start and the status and
        // icon sit against the end padding.
        Spacer(Modifier.weight(1.0f))

        // The status text is drawn only when there is a known verification state.
        when (section) {
            null -> {}
            else -> {
                // Both the wording and the colour come from section, so the caller decides how
                // each verification state looks.
                Text(
                    section.text,
                    style = TextStyle(
                        color = section.color,
                        fontSize = 14.sp,
                    ),
                )
            }
        }

        // The fixed 20 size and 8 start padding match PhoneRowContent, so the icons of the two
        // stacked rows line up.
        Image(
            painterResource(R.mipmap.go), "go",
            Modifier
                .padding(start = 8.dp)
                .size(20.dp),
        )
    }
}
