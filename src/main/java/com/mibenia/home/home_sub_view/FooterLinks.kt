/*
 * Draws the legal-information footer: a bold heading, two evenly spaced rows of text links and a
 * closing divider. Every link goes through FooterLink, which wraps its text in a throttled
 * clickable box and builds its click action from text, onClick, enabled and vm. Only the
 * betting-station link is disabled and given the view model; the others keep the defaults.
 */
package com.mibenia.home.home_sub_view

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.home.vm.HomeVM

/**
 * Lays out the legal links in two rows, with the same onClick passed to every link. Each link's
 * own text and flags reach HomeSubViewOpenUrlAction alongside it.
 */
@Composable
fun FooterLinks(vm: HomeVM, onClick: w2_2) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.legal_information),
            style = TextStyle(
                color = MaterialTheme.extendedColors.titleText,
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
        )
        // SpaceAround gives each link equal space on both sides, so the outer gaps are half the
        // inner ones.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            FooterLink("About Us", onClick)
            FooterLink("Privacy Policy", onClick)
            FooterLink("Terms and Conditions", onClick)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            FooterLink("Responsible Gaming Policy", onClick)
            // This label comes from a string resource, while the other four are hard-coded English
            // literals.
            FooterLink(
                stringResource(R.string.betting_station),
                onClick,
                enabled = false,
                vm = vm
            )
        }
        Divider()
    }
}

/**
 * A link is enabled and has no view model unless the caller passes enabled and vm explicitly.
 */
@Composable
fun FooterLink(text: String, onClick: w2_2, enabled: Boolean = true, vm: HomeVM? = null) {
    ThrottleClickableBox(
        onClick = remember(text, onClick, enabled, vm) {
            HomeSubViewOpenUrlAction(enabled, onClick, text, vm)
        }
    ) {
        Text(text = text)
    }
}
