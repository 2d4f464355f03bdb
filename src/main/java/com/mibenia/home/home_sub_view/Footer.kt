package com.mibenia.home.home_sub_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.CopyrightText
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ErrorText
import com.mibenia.game.R

@Composable
fun FooterContent(){
    // `spacedBy(16.dp)` puts 16 dp between every direct child, including on both sides of each
    // `Divider`, so the sections need no spacers of their own.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.the_data_privacy_act),
            style = TextStyle(
                color = MaterialTheme.extendedColors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            ),
        )

        Image(
            painter = painterResource(id = R.mipmap.dpo),
            contentDescription = "dpo",
            modifier = Modifier
                .width(80.dp)
                .height(109.dp)
        )
        Divider()
        Text(
            text = stringResource(R.string.responsible_gaming),
            style = TextStyle(
                color = MaterialTheme.extendedColors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // Two 121 dp logos sit between fixed 55 dp side margins, with a weighted spacer between
        // them. In a 400 dp wide row that spacer gets 400 − 2×55 − 2×121 = 48 dp. Below 352 dp it
        // has nothing left to take.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(55.dp))
            Image(
                painter = painterResource(id = R.mipmap.pagcor),
                contentDescription = "pagcorIcon",
                modifier = Modifier.width(121.dp).height(50.dp)
            )
            // `weight(1f)` gives this spacer all the width the fixed children leave unused, which
            // pushes the second logo against the right margin.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.mipmap.gambling),
                contentDescription = "gamblingIcon",
                modifier = Modifier.width(121.dp).height(50.dp)
            )
            Spacer(modifier = Modifier.width(55.dp))
        }
        // Nesting keeps these two notice lines directly stacked with no gap, instead of taking the
        // outer column's 16 dp spacing.
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.guarantee),
                style = TextStyle(
                    color = MaterialTheme.extendedColors.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            Text(
                text = stringResource(R.string.limits),
                style = TextStyle(
                    color = MaterialTheme.extendedColors.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // `fontWeight` is null here, so this help line takes its weight from the text style
            // that `Text` merges in, not from an explicit value.
            Text(
                text = stringResource(R.string.need_help),
                style = TextStyle(
                    color = MaterialTheme.extendedColors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = null
                )
            )
            // The two addresses are passed as literal strings rather than resources, and
            // `ErrorText` decides how they look. No click handling is attached to them here.
            ErrorText(text = "www.pagcor.ph/regulatory/responsible-gaming.php")
            ErrorText(text = "https://OSEA.pagcor.ph")
        }
        Divider()
        CopyrightText()
    }
}
