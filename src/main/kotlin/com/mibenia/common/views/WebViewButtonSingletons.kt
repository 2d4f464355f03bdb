/*
 * Holds four composable button bodies built from the webview_ image resources, each stored in a
 * field typed for a BoxScope caller. Deposit, Home and Reload stack a 20dp icon over a white 10sp
 * label with 7dp vertical padding. GCash is a single 48dp image. The fields only call the matching
 * functions below, so changing a button's look means editing its function, not its field.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.game.R

/**
 * Each field holds one button body below; Kotlin builds them once, when the object is first
 * accessed.
 */
object WebViewButtonSingletons {
    /**
     * The field type gives a BoxScope receiver, but none of the button functions read it. Any
     * alignment has to come from the box that hosts them.
     */
    val `lambda-1`: @Composable BoxScope.() -> Unit = { WebViewDepositButton() }

    val `lambda-2`: @Composable BoxScope.() -> Unit = { WebViewGcashButton() }

    val `lambda-3`: @Composable BoxScope.() -> Unit = { WebViewHomeButton() }

    val `lambda-4`: @Composable BoxScope.() -> Unit = { WebViewReloadButton() }

    /**
     * An icon of size 20 and a label of size 10 inside one column; Home and Reload repeat
     * this shape with other resources.
     */
    @Composable
    fun WebViewDepositButton() {
        Column(
            modifier = Modifier.padding(vertical = 7.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is a fixed literal, while the label below comes from string
            // resources.
            Image(
                painter = painterResource(R.mipmap.webview_deposit),
                contentDescription = "webview_deposit",
                modifier = Modifier.size(20.dp)
            )
            // 10sp; Home and Reload use the same size and color, so a change here belongs
            // there too.
            Text(
                text = stringResource(R.string.deposit),
                style = TextStyle(color = Color.White, fontSize = 10.sp)
            )
        }
    }

    /**
     * No label and no column: one image of size 48 drawn directly.
     */
    @Composable
    fun WebViewGcashButton() {
        // At 48dp this image is more than twice the size of the 20dp icons. With no column
        // padding, it alone sets this button's height.
        Image(
            painter = painterResource(R.mipmap.webview_gcash),
            contentDescription = "webview_gCash",
            modifier = Modifier.size(48.dp)
        )
    }

    /**
     * Same layout as the deposit button; only the image, the description and the home string
     * differ.
     */
    @Composable
    fun WebViewHomeButton() {
        Column(
            modifier = Modifier.padding(vertical = 7.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.mipmap.webview_home),
                contentDescription = "webview_home",
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(R.string.home),
                style = TextStyle(color = Color.White, fontSize = 10.sp)
            )
        }
    }

    /**
     * Uses the webview_refresh image, while its label and description say reload.
     */
    @Composable
    fun WebViewReloadButton() {
        Column(
            modifier = Modifier.padding(vertical = 7.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.mipmap.webview_refresh),
                contentDescription = "webview_reload",
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(R.string.reload),
                style = TextStyle(color = Color.White, fontSize = 10.sp)
            )
        }
    }
}
