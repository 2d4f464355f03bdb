/*
 * Builds the box-scoped content for the nationality dropdown field. Each run reads the view
 * model's selectedCountry and hands ValueItem three things: a flag for "nothing picked yet", a
 * label, and a text style in the extended valueText colour. The flag and the label both follow
 * from that one property, so they change together whenever the selection changes.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.h5_2
import androidx.compose.material3.jh
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.y_2
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ValueItem
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM
import res.stringResourceOf

internal fun CountryDropdownContent(
    viewModel: KycVerifyFillInfoVM
): (BoxScope, Composer, Int) -> Unit {
    return { _, composer, flags ->
        if ((flags and 17) == 16 && composer.t()) {
            // This branch is taken only when flags and 17 equals 16 (bit 4 set, bit 0 clear) and
            // composer.t() returns true. In that case no label or ValueItem is built.
            composer.v()
        } else {
            val modifier = Modifier.then(h5_2.c)
            val emptyLabel =
                viewModel.selectedCountry == null
            val textStyle = TextStyle(
                color = jh.a.getExtendedColors(composer).valueText,
                fontSize = y_2.c(12)
            )
            val valueLabel: String
            composer.M(-1404699101)
            // With no country, the label is the localized nationality prompt. Otherwise it is the
            // country's name, and an empty string if that second read of selectedCountry comes
            // back null.
            if (viewModel.selectedCountry == null) {
                valueLabel = stringResourceOf(
                    composer,
                    com.mibenia.game.R.string.nationality
                )
            } else {
                valueLabel = viewModel.selectedCountry?.name ?: ""
            }
            composer.D()
            ValueItem(
                modifier,
                emptyLabel,
                valueLabel,
                null,
                com.mibenia.game.R.mipmap.down_arrow,
                textStyle,
                null,
                true,
                composer,
                12582918,
                72
            )
        }
    }
}
