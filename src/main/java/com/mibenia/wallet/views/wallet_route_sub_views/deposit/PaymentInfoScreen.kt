/*
 * Renders a rounded card summarizing a deposit: a title bar with a close icon, rows for the
 * payment method and the peso-formatted amount, a notice paragraph whose trailing link can be
 * tapped, a play-now button and a deposit-record link. The close icon, the button and the record
 * link each pass control straight to the caller's callbacks. The notice link is the exception:
 * tapping it builds an ActivityFinishAction for the host activity found from the composition's
 * context. The only local state is the notice's latest text layout, which the tap handler needs to
 * turn a touch position into a character offset.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.change_number.ActivityFinishAction

import com.mibenia.common.extend.formatNumber
import com.mibenia.common.extend.findActivity
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun PaymentInfo(
    method: String,
    amount: Long,
    onPlayNow: () -> Unit,
    onDepositRecord: () -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // The host activity is looked up once per context, because remember keyed on context
    // recomputes only when the context object changes; the link tap handler below uses it.
    val activity = remember(context) { context.findActivity() }

    // Order matters: the outer padding comes first so it becomes a margin outside the card, and
    // clip comes before background so the dialog colour is cut to the 16dp rounded corners instead
    // of filling a plain rectangle.
    Column(
        modifier = Modifier
            .padding(horizontal = 31.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.extendedColors.dialogBackground, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 40dp title bar; its horizontal padding keeps the spacer and the close icon 12dp
        // from the card edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(MaterialTheme.extendedColors.dialogTitleBackground, RectangleShape)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // With SpaceBetween and three children, this 1dp spacer takes the left slot, so the
            // title lands between it and the close icon rather than at the left edge.
            Spacer(modifier = Modifier.size(1.dp))
            Text(
                text = stringResource(R.string.payment_information),
                fontSize = 16.sp,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            // Closing is left entirely to the caller through onClose; the card keeps no visibility
            // state of its own.
            ThrottleClickableBox(
                modifier = Modifier.size(24.dp),
                onClick = { onClose() }
            ) {
                Image(
                    painter = painterResource(R.drawable.dialog_close_icon),
                    contentDescription = ""
                )
            }
        }

        // Top padding comes before fillMaxWidth and horizontal padding after it, so the row spans
        // the card while its label and value sit 16dp in from each side, pushed to opposite ends.
        Row (
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .padding(horizontal = 16f.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ){
            Text(
                text = "${stringResource(R.string.method)}",
                fontSize = 14.sp,
                color = MaterialTheme.extendedColors.labelText,
            )
            Text(
                text = method,
                fontSize = 14.sp,
                color = MaterialTheme.extendedColors.valueText,
                fontWeight = FontWeight.SemiBold
            )
        }

        Row (
            modifier = Modifier
                .padding(top = 16f.dp)
                .fillMaxWidth()
                .padding(horizontal = 16f.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ){
            Text(
                text = "${stringResource(R.string.amount)}",
                fontSize = 14.sp,
                color = MaterialTheme.extendedColors.labelText,
            )
            // The pattern groups digits by thousands and always shows at least one digit. In
            // decimal-format terms, 1500 gives "₱ 1,500" and 0 gives "₱ 0", and no fraction digits
            // appear.
            Text(
                text = "₱ " + formatNumber("###,###,###,##0", amount),
                fontSize = 14.sp,
                color = MaterialTheme.extendedColors.valueText,
                fontWeight = FontWeight.SemiBold
            )
        }

        // The notice panel has zero bottom padding because the button below supplies its own top
        // gap.
        Box(
            modifier = Modifier
                .padding(16f.dp, 16f.dp, 16f.dp, 0.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8f.dp))
                .background(MaterialTheme.extendedColors.noticeBackground, RectangleShape)
                .padding(8f.dp)
        )
        {
            val contactCSText = stringResource(R.string.payment_information_content)
            val text = buildAnnotatedString {
                append(contactCSText)
                // The annotation is pushed after the plain notice text, so its range covers only
                // the underlined link segment appended next; pop closes that range.
                pushStringAnnotation("CONTACT_CS", "contact_cs")
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.extendedColors.linkText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(R.string.deposit_instructions2_2))
                }
                pop()
            }
            // Holds the latest layout reported by onTextLayout. It stays null until the first
            // layout pass, and the ?.let below ignores any taps that arrive before then.
            val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
            val contactCSTextStyle = TextStyle(fontSize = 14.sp, color = MaterialTheme.extendedColors.noticeText)
            Text(
                text = text,
                // Taps are mapped to a character offset through the last text layout
                // so the "CONTACT_CS" annotation can be detected.
                modifier = Modifier.pointerInput(Unit) {
                    detectTapGestures { position ->
                        layoutResult.value?.let { layout ->
                            val offset = layout.getOffsetForPosition(position)
                            // Querying with start and end both at the tapped offset returns only
                            // annotations whose range contains that character. Taps on the plain
                            // part of the notice therefore yield an empty list and do nothing.
                            text.getStringAnnotations(tag = "CONTACT_CS", start = offset, end = offset)
                                .firstOrNull()?.let {
                                    // Opens customer service from this activity.
                                    ActivityFinishAction(activity, 0).invoke()
                                }
                        }
                    }
                },
                style = contactCSTextStyle,
                onTextLayout = { layoutResult.value = it }
            )
        }

        // The button is always enabled and forwards its click unchanged to onPlayNow. Its 16dp
        // padding on every side also spaces it from the notice above and the record link below.
        LabelButton(
            modifier = Modifier
                .padding(16f.dp, 16f.dp)
                .fillMaxWidth(),
            label = stringResource(R.string.play_now),
            enabled = true,
            height = 40f.dp,
            onClick = onPlayNow
        )

        // The 25dp bottom padding is the card's only bottom margin, separating this link from the
        // rounded edge.
        ThrottleClickableBox(
            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 25.dp),
            onClick = { onDepositRecord() }
        ) {
            Text(
                text = stringResource(R.string.depositRecord),
                color = MaterialTheme.extendedColors.labelText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
