/*
 * Renders one firm of a lazy list as an 80 by 36dp image option button with 8dp rounded corners.
 * The button is marked selected when the firm's id matches the id of the view model's
 * selectedFirm. A click runs a SelectFirmAction built from the view model and this firm.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.Firm
import com.mibenia.common.views.OptionButton
import com.mibenia.common.views.OptionType
import com.mibenia.games.vm.GamesRouteVM

class FirmGridItemContent(
   private val firms: List<Firm>,
   private val viewModel: GamesRouteVM,
) {
   @Composable
   operator fun invoke(
      scope: LazyItemScope,
      index: Int,
   ) {
         val firm = this.firms.get(index)
         val firmID = firm.id
         // When selectedFirm is null, the comparison is against null, so no firm with a non-null
         // id shows as selected.
         val firmIdSelectStatus = firmID == this.viewModel.selectedFirm?.id
         val img = firm.img
         val f1 = 80.dp
         val f2 = 36.dp
         val firmImageType = OptionType.ImageType
         val roundedCornerShape = RoundedCornerShape(8.dp)
         // Reuse the remembered click handler unless the view model or firm changed
         val selectFirmVar = remember(this.viewModel, firm) { SelectFirmAction(this.viewModel, firm) }
         OptionButton(
            img,
            selected = firmIdSelectStatus,
            width = f1,
            height = f2,
            type = firmImageType,
            shape = roundedCornerShape,
            onClick = selectFirmVar,
         )
   }
}
