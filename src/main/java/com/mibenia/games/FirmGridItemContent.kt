/*
 * Renders the firm at the given index as a TypedCard, highlighted when its id equals the selected
 * firm's, with a SelectFirmAction click handler.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.w_2
import androidx.compose.foundation.shape.o_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.unit.h_2
import com.mibenia.common.model.Firm
import com.mibenia.common.views.FirmImageType
import com.mibenia.common.views.TypedCard
import com.mibenia.games.vm.GamesRouteVM

class FirmGridItemContent(
   private val firms: List<Firm>,
   private val viewModel: GamesRouteVM,
) : (w_2, Int, y_2, Int) -> Unit {
   override fun invoke(
      scope: w_2,
      index: Int,
      composer: y_2,
      changed: Int,
   ) {
      // If changed has no bit of 6 set, composer.L(scope) adds 4 or 2; for example, changed 0 with
      // L true gives 4.
      var dirty =
         if (changed and 6 == 0) {
            (if (composer.L(scope)) 4 else 2) or changed
         } else {
            changed
         }
      if (changed and 48 == 0) {
         // Then composer.j(index) adds 32 or 16, so 4 becomes 36; 36 and 147 is 0, not 146, so the
         // second argument to composer.C is true.
         dirty = dirty or (if (composer.j(index)) 32 else 16)
      }
      if (composer.C(dirty and 1, dirty and 147 != 146)) {
         val firm = this.firms.get(index)
         composer.M(-1343771685)
         val firmID = firm.id
         // With no selected firm the right side is null, so a firm with a non-null id is not
         // highlighted.
         val firmIdSelectStatus = firmID == this.viewModel.selectedFirm?.id
         val img = firm.img
         val f1 = h_2(80f)
         val f2 = 36.0f
         val firmImageType = FirmImageType.ImageType
         val roundedCornerShape = o_2.a(8f)
         composer.M(1896330211)
         // Boolean or does not short-circuit, so composer.m runs for both values.
         val changedSelectFirm = composer.m(this.viewModel) or composer.m(firm)
         // Reuse the remembered click handler unless the view model or firm changed
         var selectFirmVar = composer.h()
         if (changedSelectFirm || selectFirmVar === y_2.a_2.b) {
            selectFirmVar = SelectFirmAction(this.viewModel, firm)
            composer.E(selectFirmVar)
         }
         composer.D()
         TypedCard(
            img,
            null,
            firmIdSelectStatus,
            false,
            f1,
            f2,
            firmImageType,
            roundedCornerShape,
            selectFirmVar as () -> Unit,
            composer,
            1794048,
            10,
         )
         composer.D()
      } else {
         composer.v()
      }
   }
}
