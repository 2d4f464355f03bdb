/*
 * Fills the card's box with a column: the icon sits under a 10 top padding, the centred English
 * name sits above a 19 bottom padding, and SpaceBetween pushes them to opposite ends.
 * DocTypeItemContent2 builds one for each grid cell and passes its box scope in. Both the icon and
 * the text are read from the single DocType given at construction.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.model.acount.DocType
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

/**
 * Cell content for one document type, drawn inside the card's box.
 */
internal class DocTypeItemContent(val docType: DocType) {

    @Composable
    operator fun invoke(
        boxScope: BoxScope,
    ) {
        val base = Modifier
        val paddedModifier = base.fillMaxSize().padding(top = 10.dp, bottom = 19.dp)
        Column(
            paddedModifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val identityType = docType.identityType
            // Unknown identity types fall back to the default icon.
            val iconRes = docTypeIcons[identityType ?: -1]
            val painter = painterResource(iconRes ?: R.mipmap.doc_type_default)
            val iconModifier = base.size(48.dp)
            // nameEn, which may be null, is also the image's content description, while the text
            // below substitutes an empty string for null.
            Image(painter, docType.nameEn, iconModifier, contentScale = ContentScale.Crop)
            val nameEn = docType.nameEn
            val text = nameEn ?: ""
            val color = MaterialTheme.getExtendedColors().labelText
            // The text fills the width so that TextAlign.Center centres it under the icon.
            Text(
                text,
                base.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(color = color, fontSize = 10.sp),
            )
        }
    }
}
