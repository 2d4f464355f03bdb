/*
 * Builds the address entry screen as one full-screen column: a title bar, a label, a fixed-height
 * text field, a confirm button and a tips line. The entered text lives only in the Hilt-provided
 * MyDetailsVM. The field, its hint decoration and the button's enabled state all read that one
 * address property and recompose together as it changes. The confirm click is built by
 * AddressSubmitActions from the address type, the view model and switchScreen. Leaving the
 * composition runs AddressClearCallback, which empties the address.
 */
package com.mibenia.account.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R
import app.navigation.AddressType

@Composable
fun AddressSection(type:AddressType, switchScreen: w2_2) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions reuse one MyDetailsVM instead of creating new ones.
    val viewModel: MyDetailsVM = hiltViewModel()
    // Reset the entered address when the screen leaves composition
    DisposableEffect(Unit) {
        // Keyed on Unit, the effect starts once when the screen enters and is not restarted by
        // recomposition. The returned object's dispose runs only when the screen leaves
        // composition.
        AddressClearCallback(viewModel)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.getExtendedColors().background)
    ) {
        //title bar
        TitleBar(stringResource( R.string.address), AccountActionLambda(switchScreen, 7))
        Text(
            text = stringResource( R.string.address ),
            modifier = Modifier.padding(start = 12.dp,top = 20.dp),
            style = TextStyle(
                color = MaterialTheme.getExtendedColors().labelText,
                fontSize = 14.sp
            )
        )
        // onValueChange writes each edit straight back to the view model, and value reads the same
        // property, so a keystroke shows only after that write. The confirm button reads the same
        // property with isNotEmpty, so it stays enabled for an address of only spaces, such as "
        // ". clip comes before border and background so the fill stays inside the 12dp rounded
        // corners.
        BasicTextField(
            value = viewModel.address,
            onValueChange = { viewModel.address = it },
            modifier = Modifier
                .padding(start = 12.dp,top = 8.dp, end=12.dp)
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, MaterialTheme.getExtendedColors().inputBorder, RoundedCornerShape(12.dp))
                .background(MaterialTheme.getExtendedColors().inputBackground),
            textStyle = TextStyle(
                color = MaterialTheme.getExtendedColors().inputText,
                fontSize = 16.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            cursorBrush = SolidColor(MaterialTheme.getExtendedColors().inputText),
            decorationBox = { innerTextField ->
                AddressFieldDecoration(viewModel)(innerTextField)
            }
        )

        //Confirm button
        LabelButton(
            label = stringResource( R.string.confirm),
            enabled = viewModel.address.isNotEmpty(),
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                .fillMaxWidth(),
            onClick= AddressSubmitActions(type, viewModel, switchScreen, 0)

        )

        // Shown below the button whatever the field holds.
        Text(
            text = stringResource( R.string.address_tips ),
            modifier = Modifier.padding(start = 12.dp,top = 20.dp,end = 12.dp),
            style = TextStyle(
                color = MaterialTheme.getExtendedColors().tipsText,
                fontSize = 14.sp
            )
        )
    }
}
