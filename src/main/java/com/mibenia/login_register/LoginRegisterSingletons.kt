/*
 * Builds the login and register screens' icons, labels and customer service button as composable
 * lambdas stored in vals of one internal object, so each lambda is created once when the object
 * initializes and the same instance is handed to callers on every recomposition. Lambdas typed
 * with a BoxScope receiver can only be invoked inside a Box content slot, though none of them uses
 * the scope. Icons come either from painterResource through Image or from a mipmap id passed as
 * the model to Coil's AsyncImage. Text colors are read from getExtendedColors on MaterialTheme at
 * composition time, so they follow the active theme.
 */
package com.mibenia.login_register

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

/**
 * Singleton composable lambda wrappers
 */
internal object LoginRegisterSingletons {

    /**
     * painterResource loads the mipmap synchronously during composition; Modifier.size(24.dp)
     * gives the same square as the width and height pairs used with AsyncImage below.
     */
    val CloseIconPainter: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(id = R.mipmap.close),
            contentDescription = "close",
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * Fixed 179 by 40 dp pill: clip runs before background, so the fill is cut to the 12 dp
     * rounded corners instead of being drawn as a square.
     */
    val CustomerServiceButton: @Composable BoxScope.() -> Unit = @Composable {
        Row(
            modifier = Modifier
                .width(179.dp)
                .height(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.getExtendedColors().buttonBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon
            Image(
                painter = painterResource(id = R.mipmap.custom_service),
                contentDescription = "customerServiceIcon",
                modifier = Modifier
                    .padding(start = 15.dp)
                    .size(27.dp)
            )

            // This spacer and the one after the text carry equal weights, so they split the
            // leftover width evenly. With 15 dp padding plus a 27 dp icon, 137 dp remain; a 57 dp
            // label would leave 40 dp on each side, centring the text in the space right of the
            // icon.
            Spacer(modifier = Modifier.weight(1f))

            // Text
            Text(
                text = stringResource(R.string.customer_service),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    color = MaterialTheme.getExtendedColors().buttonText,
                )
            )

            // Without this second weight, all leftover space would go to the first spacer and push
            // the label against the right edge.
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    /**
     * AsyncImage takes the mipmap resource id as its model, so Coil resolves the resource rather
     * than a URL.
     */
    val AccountIcon: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = R.mipmap.account,
            contentDescription = "accountIcon",
            modifier = Modifier.width(24.dp).height(24.dp)
        )
    }

    val ClearIconSmall: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier.width(16.dp).height(16.dp)
        )
    }

    val PasswordIcon: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = R.mipmap.password,
            contentDescription = "passwordIcon",
            modifier = Modifier.width(28.dp).height(28.dp)
        )
    }

    /**
     * Draws the same 16 dp clear image as ClearIconSmall and ClearIconPlain; only the BoxScope
     * receiver differs, and no click handling is attached here.
     */
    val ClearIconClickable: @Composable BoxScope.() -> Unit = @Composable {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier.width(16.dp).height(16.dp)
        )
    }

    /**
     * Weight 500 with the theme's linkText color, unlike the button labels, which use buttonText.
     */
    val ForgetPasswordText: @Composable BoxScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.forget_password),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                color = MaterialTheme.getExtendedColors().linkText,
            )
        )
    }

    /**
     * Weight 700 with buttonText, so it contrasts with a background the caller supplies; this
     * lambda draws text only.
     */
    val LoginButtonText: @Composable BoxScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.login),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                color = MaterialTheme.getExtendedColors().buttonText,
            )
        )
    }

    val TelephoneIcon: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = R.mipmap.telephone,
            contentDescription = "telephoneIcon",
            modifier = Modifier.width(28.dp).height(28.dp)
        )
    }

    /**
     * Same 28 dp size as TelephoneIcon and PasswordIcon, so the input rows' leading icons line up.
     */
    val VerifyCodeIconPainter: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(id = R.mipmap.verify_code),
            contentDescription = "verifyCode",
            modifier = Modifier.size(28.dp)
        )
    }

    val ClearIconPlain: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier.width(16.dp).height(16.dp)
        )
    }

    val ClearIconPainter: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(id = R.mipmap.clear),
            contentDescription = "clearIcon",
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * Reuses the verify_code mipmap and matches VerifyCodeIconPainter except for its content
     * description.
     */
    val VerifyTenDaysCodePainter: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(id = R.mipmap.verify_code),
            contentDescription = "verifyTenDaysCode",
            modifier = Modifier.size(28.dp)
        )
    }

    /**
     * Identical to ClearIconPainter; it is a separate val, so it is a distinct lambda instance.
     */
    val ClearIconPainterAlt: @Composable () -> Unit = @Composable {
        Image(
            painter = painterResource(id = R.mipmap.clear),
            contentDescription = "clearIcon",
            modifier = Modifier.size(16.dp)
        )
    }
}
