/*
 * Draws a terms-and-conditions dialog body in Compose: a fixed header, an embedded WebView showing
 * the given markup, a divider and a single confirm button. Closing is left to the caller, since
 * the confirm button only invokes onClose and the composable keeps no state of its own.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.Divider
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R

/**
 * It opens no dialog window itself and only lays out a Column, so the caller supplies any
 * surrounding dialog container.
 */
@Composable
fun showTermsConditionsDialog(title: String?, onClose: () -> Unit) {
    // Padding is applied before clip and background, so the 11dp horizontal inset stays outside
    // the rounded, coloured panel.
    Column(
        modifier = Modifier
            .padding(horizontal = 11.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.getExtendedColors().dialogBackground),
    ) {
        // Header band of fixed 40dp height, filled with the divider colour, with the localised
        // heading centred; the title argument is not used here.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(MaterialTheme.getExtendedColors().dividerColor),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.terms_conditions),
                color = MaterialTheme.getExtendedColors().textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
            )
        }

        // The title argument is loaded as HTML markup (null as an empty page), not shown as a
        // heading. The factory builds the WebView once, but update runs again on recomposition and
        // reloads the content. The 404dp cap keeps long content from pushing the button out of the
        // dialog.
        AndroidView(
            factory = { context ->
                WebView(context)
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .heightIn(max = 404.dp),
            update = { webView ->
                webView.loadDataWithBaseURL(null, title.orEmpty(), "text/html", "UTF-8", null)
            }
        )

        Divider(
            color = MaterialTheme.getExtendedColors().dividerColor
        )

        // Fixed 68dp footer: 12dp top padding plus the 36dp button leaves 20dp below it.
        Column(
            modifier = Modifier.fillMaxWidth().height(68.dp),
        ) {
            // Always enabled; tapping it just calls onClose, so any dismissal state has to be
            // cleared by that callback.
            LabelButton(
                label = stringResource(R.string.confirm),
                enabled = true,
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth(),
                height = 36.dp,
                onClick = onClose
            )
        }
    }
}
