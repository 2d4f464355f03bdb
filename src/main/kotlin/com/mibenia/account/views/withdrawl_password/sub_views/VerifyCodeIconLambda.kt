/*
 * Draws the get_verify image at 28, larger than the 16 clear icons, loading it synchronously
 * through painterResource.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.game.R

internal object VerifyCodeIconLambda {
    @Composable
    operator fun invoke() {
        // A fixed size keeps the icon square, at 28 on both sides.
        Image(
            painterResource(R.mipmap.get_verify),
            "verifyCode",
            Modifier.size(28.dp),
        )
    }
}
