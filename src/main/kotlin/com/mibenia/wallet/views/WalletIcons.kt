/*
 * Collects the small icon composables used by the wallet screens. Each icon is an internal object
 * with a composable invoke. The public @JvmField lambdas wrap those objects so callers can pass
 * them as slot content. Back and custom service are BoxScope extensions whose scope goes unused,
 * while the other icons take no receiver.
 */
package com.mibenia.wallet.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.mibenia.game.R

/**
 * Each icon body is a singleton object. Each field below is set once when WalletIcons is
 * initialised and is shared by every reader.
 */
object WalletIcons {
    /**
     * Padding is applied before size, so the 28dp image sits inside 12dp on each side, for a
     * footprint 52dp wide (12 + 28 + 12) and 28dp tall.
     */
    internal object BackIcon {
        @Composable
        operator fun invoke(scope: BoxScope) {
            Image(
                painterResource(R.mipmap.back),
                "back",
                Modifier
                    .padding(
                        start = 12.dp,
                        end = 12.dp
                    )
                    .size(28.dp)
            )
        }
    }

    /**
     * This icon has no fixed size and fills whatever bounds the enclosing Box gives it.
     */
    internal object CustomServiceIcon {
        @Composable
        operator fun invoke(scope: BoxScope) {
            Image(
                painterResource(R.mipmap.custom_service),
                "custom_service",
                Modifier.fillMaxSize()
            )
        }
    }

    @JvmField
    val backIcon: @Composable BoxScope.() -> Unit = { BackIcon(this) }
    @JvmField
    val customServiceIcon: @Composable BoxScope.() -> Unit = { CustomServiceIcon(this) }

    internal object TelephoneIcon {
        @Composable
        operator fun invoke() {
            // Loaded through coil's AsyncImage instead of Image, with width and height each set to
            // 28 separately.
            AsyncImage(
                R.mipmap.telephone,
                "telephoneIcon",
                Modifier.width(28.dp).height(28.dp)
            )
        }
    }

    /**
     * ClearIcon and ClearInputIcon both draw R.mipmap.clear at 16dp. This one loads it through
     * AsyncImage, while ClearInputIcon uses painterResource.
     */
    internal object ClearIcon {
        @Composable
        operator fun invoke() {
            AsyncImage(
                R.mipmap.clear,
                "clearIcon",
                Modifier.width(16.dp).height(16.dp)
            )
        }
    }

    // 验证码图标
    internal object VerifyCodeIcon {
        @Composable
        operator fun invoke() {
            Image(
                painterResource(
                    R.mipmap.verify_code
                ),
                "verifyCode",
                Modifier.size(28.dp)
            )
        }
    }

    // 清空图标
    internal object ClearInputIcon {
        @Composable
        operator fun invoke() {
            Image(
                painterResource(R.mipmap.clear),
                "clearIcon",
                Modifier.size(16.dp)
            )
        }
    }

    /**
     * Each wrapper holds no state of its own and only calls its object's invoke.
     */
    @JvmField
    val clearIcon: @Composable () -> Unit = { ClearIcon() }

    @JvmField
    val verifyCodeIcon: @Composable () -> Unit = { VerifyCodeIcon() }

    @JvmField
    val clearInputIcon: @Composable () -> Unit = { ClearInputIcon() }

    @JvmField
    val telephoneIcon: @Composable () -> Unit = { TelephoneIcon() }
}
