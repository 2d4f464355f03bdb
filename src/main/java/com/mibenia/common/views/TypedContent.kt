/*
 * Fills a Box with either text or an image, chosen by the option type fixed at construction.
 * TextType shows content as bold 16 sp text, and every other type hands content to Coil as an
 * image model.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.mibenia.common.theme.appColors

class TypedContent(private val type: OptionType, private val content: Any?) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        if (type == OptionType.TextType) {
            // Content that is null or not a String shows as an empty string rather than failing.
            Text(
                text = content as? String ?: "",
                style = TextStyle(
                    color = MaterialTheme.appColors.buttonText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700)
                )
            )
        } else {
            // Crop scales the image to cover the whole box and trims whatever overflows.
            AsyncImage(
                model = content,
                contentDescription = "label",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
