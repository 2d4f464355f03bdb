package com.mibenia.account.views.place_of_birth.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.mibenia.game.R

object CloseIconHolder {
    /**
     * A shared close icon, written as a composable lambda with an BoxScope receiver so it fits slots
     * that expect that receiver. The 12dp end padding keeps it off the edge.
     */
    val closeIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(R.mipmap.dialog_close),
            contentDescription = "close",
            modifier = Modifier
                .padding(end = 12.dp)
                .size(24.dp)
        )
    }
}
