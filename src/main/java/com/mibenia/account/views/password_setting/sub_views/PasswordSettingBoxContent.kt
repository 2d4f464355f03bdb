/*
 * Draws a two-tab header for choosing between the login password and the withdraw password, with a
 * short underline that slides under the selected tab. The caller owns the selection: this class
 * only reads `selected` and reports taps through `onSelected`. `invoke` must run inside a
 * BoxWithConstraintsScope, because its `maxWidth` sets both the tab widths and the underline
 * position. Tapping the login tab reports the choice directly. Tapping the withdraw tab goes
 * through PasswordCheckAction with the `enabled` flag and the view model.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.views.password_setting.PasswordType
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

class PasswordSettingBoxContent(
    val selected: PasswordType,
    val onSelected: (PasswordType) -> Unit,
    val enabled: Boolean,
    val vm: PasswordSettingVM
) {
    @Composable
    operator fun invoke(contentScope: BoxWithConstraintsScope) {
        val maxWidth = contentScope.maxWidth
        // Each tab gets half the width, which matches the two equal `weight(1f)` boxes in the Row
        // below.
        val itemWidth = maxWidth / 2
        // Centers the 71dp indicator under the selected half.
        val animatedOffsetX = androidx.compose.animation.core.animateDpAsState(
            itemWidth * when (selected) {
                PasswordType.LOGIN_PASSWORD -> 0
                PasswordType.WITHDRAW_PASSWORD -> 1
            } + itemWidth / 2 - 71.dp / 2,
        )
        // The Row holds only the two tab labels; the underline is drawn by the separate Box below,
        // aligned to the bottom of the enclosing scope.
        Row(
            Modifier.fillMaxWidth().height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The login tab calls `onSelected` on every tap, whatever the value of `enabled`.
            ThrottleClickableBox(
                Modifier.fillMaxHeight().weight(1f),
                onClick = {
                    onSelected.invoke(PasswordType.LOGIN_PASSWORD)
                },
            ) {
                Text(
                    stringResource(R.string.login_pwd),
                    Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = if (selected == PasswordType.LOGIN_PASSWORD)
                            MaterialTheme.colorScheme.primary
                        else
                            MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.W500,
                        fontSize = 16.sp,
                    )
                )
            }
            ThrottleClickableBox(
                Modifier.fillMaxHeight().weight(1f),
                onClick = {
                    // The tab is selected only when enabled; otherwise the tab is not selected and
                    // a hint asks for a login password first.
                    PasswordCheckAction(enabled, onSelected, vm).invoke()
                },
            ) {
                Text(
                    stringResource(R.string.withdraw_password),
                    Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = when {
                            selected == PasswordType.WITHDRAW_PASSWORD -> MaterialTheme.colorScheme.primary
                            else -> MaterialTheme.colorScheme.onSurfaceVariant
                        },
                        fontWeight = FontWeight.W500,
                        fontSize = 16.sp,
                    )
                )
            }
        }
        // `align` is an extension of the box scope, so `with(contentScope)` is needed to pin this
        // 3dp strip to the bottom centre of the enclosing BoxWithConstraints, where it overlays
        // the tab row.
        Box(
            with(contentScope) {
                Modifier.fillMaxWidth().height(3.dp).align(Alignment.BottomCenter)
            }
        ) {
            // The 71dp width here must equal the 71.dp used in the offset formula, or the line
            // will no longer sit centred under the tab.
            HorizontalDivider(
                Modifier
                    .offset(x = animatedOffsetX.value)
                    .width(71.dp)
                    .fillMaxHeight(),
                color = MaterialTheme.extendedColors.indicator
            )
        }
    }
}
