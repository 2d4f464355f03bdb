/*
 * Click action that clears the search text, makes the firm the selected one and sets the category
 * to Category with id -1. Only after that does it call updateQuery with a request for the firm's
 * id.
 */
package com.mibenia.games

import com.mibenia.common.model.Category
import com.mibenia.common.GetPage789GamesRequest
import com.mibenia.common.model.Firm
import com.mibenia.games.vm.GamesRouteVM

internal class SelectFirmAction(
   private val viewModel: GamesRouteVM,
   private val firm: Firm,
) : () -> Unit {
   override fun invoke() {
      this.viewModel.searchValue = ""
      this.viewModel.selectedFirm = this.firm
      this.viewModel.selectedCategory = Category(id = -1)
      this.viewModel
         .updateQuery(
            GetPage789GamesRequest(
               firmId = this.firm.id,
            ),
         )
   }
}
