/*
 * Draws the contact-customer-service entry as a vertically centred row: a 32 icon followed by
 * link-coloured text. Only a status equal to ResultStatus.OnSuccess gives the row a rounded
 * highlight background with inner padding; every other status shows the plain row.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ResultStatus
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

/**
 * status is fixed at construction, so showing a different status needs a new instance.
 */
internal class CustomServiceContent(val status: ResultStatus) {

    @Composable
    operator fun invoke(
        boxScope: BoxScope,
    ) {
        val base = Modifier
        // Highlighted background only after a successful result.
        val modifier: Modifier = if (status == ResultStatus.OnSuccess) {
            // The order matters: first the 8dp shape, then the highlight colour, then the 12dp and
            // 4dp padding. Reordering changes what area the colour covers.
            base.clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.getExtendedColors().highlightBackground, RectangleShape)
                .padding(horizontal = 12.dp, vertical = 4.dp)
        } else {
            // Without the highlight the row also has no padding, so the icon and text sit at the
            // row's edges.
            base
        }
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            val painter = painterResource(R.mipmap.custom_service)
            // base is the plain Modifier, so the icon's size carries none of the highlight chain
            // above.
            Image(painter, "custom_service", base.size(32.dp))
            val text = stringResource(R.string.contact_cs)
            val color = MaterialTheme.getExtendedColors().linkText
            Text(text, style = TextStyle(color = color, fontSize = 14.sp))
        }
    }
}
