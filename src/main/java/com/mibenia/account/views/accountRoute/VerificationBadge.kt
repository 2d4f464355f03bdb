package com.mibenia.account.views.accountRoute

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The verification status text in its own colour, shown after a menu title.
 */
@Composable
fun VerificationBadge(verifiedBean: VerifiedBean) {
    Text(
        verifiedBean.text,
        modifier = Modifier.padding(start = 8.dp),
        style = TextStyle(color = verifiedBean.color, fontSize = 14.sp),
    )
}
