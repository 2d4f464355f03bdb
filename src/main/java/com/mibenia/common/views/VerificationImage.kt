/*
 * Shows the state's current Bitmap in a fixed 95 by 32 dp Coil AsyncImage. Reading
 * bitmapState.value here makes it recompose when a new bitmap arrives, and a null value leaves
 * nothing to load.
 */
package com.mibenia.common.views

import android.graphics.Bitmap
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun VerificationCodeImage(bitmapState: State<Bitmap?>) {
    AsyncImage(
        model = bitmapState.value,
        contentDescription = "verificationCode",
        modifier = Modifier
            .width(95.dp)
            .height(32.dp)
    )
}
