/*
 * Draws a bordered, rounded dialog body whose column stacks an 88dp image, a centred hint, a
 * confirm button and a throttled support button. It holds no state: onConfirm and onSupport run
 * only when their buttons are clicked.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

/**
 * Dialog with a confirm action and a support action.
 */
@Composable
fun YoungerDialogContent(
    onConfirm: () -> Unit,
    onSupport: () -> Unit,
) {
    // The bare Modifier is kept so the image below can be sized without taking on the dialog's
    // padding, border or background.
    val base = Modifier
    // The 31dp padding comes first, so it is outer margin outside the border, and fillMaxWidth
    // then fills only the width left inside it.
    val sized = base.padding(horizontal = 31.dp).fillMaxWidth()
    val theme = MaterialTheme
    val borderColor = theme.getExtendedColors().borderColor
    // The corner value is shared by the border shape, the clip shape and the vertical padding, so
    // changing it moves all three.
    val corner = 12.dp
    // The order matters: the border and the clip use the same rounded shape, so the rectangular
    // background is cut to those corners. The last padding insets the children by 20dp
    // horizontally and 12dp vertically inside the background.
    val modifier = sized
        .border(1.dp, borderColor, RoundedCornerShape(corner))
        .clip(RoundedCornerShape(corner))
        .background(theme.getExtendedColors().dialogBackground, RectangleShape)
        .padding(horizontal = 20.dp, vertical = corner)
    // Children are stacked with 15 between them.
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.mipmap.younger), "younger", base.size(88.dp))
        val hint = stringResource(R.string.younger_hint)
        val hintColor = theme.getExtendedColors().hintText
        // The hint is centred, so lines that wrap stay aligned under the image.
        Text(
            hint,
            textAlign = TextAlign.Center,
            style = TextStyle(color = hintColor, fontSize = 14.sp),
        )
        val confirmText = stringResource(R.string.confirm)
        // Each click calls onConfirm through this wrapper lambda.
        LabelButton(confirmText, true, onClick = { onConfirm() })
        // The button body comes from SupportTextLambdas.supportTextLambda, and clicks go to
        // onSupport.
        ThrottleClickableBox(onClick = { onSupport() }, content = SupportTextLambdas.supportTextLambda)
    }
}
