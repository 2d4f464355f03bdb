/*
 * Shows a login-success panel: an icon, a localized message and two buttons stacked in a
 * horizontally centered column, where the first button forwards to onHome and the second to
 * onDeposit. All colors come from MaterialTheme.getExtendedColors(), so the panel follows the
 * extended palette of the surrounding theme. The button contents come from
 * ActionButtonComposables, and each click lambda is remembered per callback.
 */
package com.mibenia.login_register.dialog_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun showLoginSuccess(
    onHome: () -> Unit,
    onDeposit: () -> Unit
) {
    // Modifier order matters here: the padding comes first, so the clip and background cover only
    // the inset area and leave 31 dp of uncovered margin on each side. The background is drawn
    // with RectangleShape, but the earlier RoundedCornerShape clip still gives it 12 dp corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 31.dp, end = 31.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.getExtendedColors().background, shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size, so the image itself is 88 dp and the 12 dp top and 8 dp
        // bottom spacing is added outside it, for 88 + 20 = 108 dp of height.
        Image(
            painter = painterResource(id = R.mipmap.login_success),
            contentDescription = "login_success",
            modifier = Modifier
                .padding(top = 12.dp, bottom = 8.dp)
                .size(88.dp)
        )

        // The 28 dp side padding adds to the panel's 31 dp inset, so the text wraps 59 dp in from
        // each edge of the column's parent.
        Text(
            text = stringResource(id = R.string.login_success),
            modifier = Modifier.padding(start = 28.dp, end = 28.dp),
            style = TextStyle(
                color = MaterialTheme.getExtendedColors().txtMainTextColor,
                fontSize = 14.sp,
            )
        )

        // Keyed on onHome, so the button gets the same lambda across recompositions and a new
        // one only when onHome changes.
        ThrottleClickableBox(
            modifier = Modifier
                .padding(top = 20.dp)
                .size(width = 240.dp, height = 36.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(brush = Brush.horizontalGradient(
                    colors = listOf(
                        MaterialTheme.getExtendedColors().gradientEndFonchGreen,
                        MaterialTheme.getExtendedColors().bgHighlight
                    )
                )),
            onClick = remember(onHome) { { onHome() } },
            content = ActionButtonComposables.confirmText
        )

        // Keyed on onDeposit, so the deposit button always calls the latest callback
        ThrottleClickableBox(
            modifier = Modifier.padding(top = 17.dp, bottom = 20.dp),
            onClick = remember(onDeposit) { { onDeposit() } },
            content = ActionButtonComposables.depositText
        )
    }
}
