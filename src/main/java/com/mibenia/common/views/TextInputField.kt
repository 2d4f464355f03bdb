/*
 * Draws a single-line text input inside a clipped, bordered, filled box, with optional icons and
 * slots laid out in one row around a field that takes the remaining width. The caller owns the
 * text: value is shown and each edit goes to onValueChange, so nothing changes unless the caller
 * feeds the new string back. An optional suffix sits below the box in the outer column.
 */
package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.appColors

@JvmName("TextInputField")
@Composable
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String? = null,
    showSuffix: Boolean = false,
    shape: Shape = RoundedCornerShape(12.dp),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    textVisible: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    borderColor: Color = MaterialTheme.appColors.border,
    backgroundColor: Color = MaterialTheme.appColors.inputBackground,
    alwaysShowTrailing: Boolean = false,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle(
        color = MaterialTheme.appColors.textPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight(700),
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
) {
    Column {
        Box(
            modifier = modifier
                .clip(shape)
                .border(width = 1.dp, color = borderColor, shape = shape)
                .background(color = backgroundColor),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(12.dp))
                leadingIcon?.invoke()
                // The 8 dp gap is added only when a leading icon exists, so without one the text
                // starts 12 dp from the edge.
                if (leadingIcon != null) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // weight(1f) gives the field all the width left after the fixed spacers and icons,
                // which pushes any trailing content to the end.
                androidx.compose.foundation.text.BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    enabled = enabled,
                    singleLine = true,
                    textStyle = textStyle,
                    cursorBrush = SolidColor(MaterialTheme.appColors.textPrimary),
                    keyboardOptions = keyboardOptions,
                    // Text is masked unless it is set to be visible
                    visualTransformation = if (textVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    modifier = Modifier.weight(1f),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The label acts as a placeholder: it shows only while value is empty
                            // and is drawn beneath the inner field in the same box.
                            if (value.isEmpty() && label != null) {
                                Text(text = label)
                            }
                            innerTextField()
                        }
                    }
                )
                // && binds tighter than ||, so this reads as trailingIcon != null && (value is
                // non-empty || alwaysShowTrailing). With value "" and alwaysShowTrailing false the
                // icon is hidden; with "a" it shows.
                if (trailingIcon != null && value.isNotEmpty() || trailingIcon != null && alwaysShowTrailing) {
                    Spacer(modifier = Modifier.width(12.dp))
                    trailingIcon()
                }
                // The prefix slot is placed after the field and the trailing icon, followed by the
                // closing 12 dp spacer.
                prefix?.let {
                    Spacer(modifier = Modifier.width(12.dp))
                    it()
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
        // The suffix is drawn only when showSuffix is true and a suffix is given, and it goes
        // below the box rather than inside the row.
        if (showSuffix) {
            suffix?.let {
                Spacer(modifier = Modifier.width(4.dp))
                it()
            }
        }
    }
}
