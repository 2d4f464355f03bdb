/*
 * Binds a firm and its index to onClick as a no-argument click action.
 */
package com.mibenia.home.home_sub_view

import com.mibenia.common.model.Firm

internal class FirmClickAction(private val onClick: (i: Int, data: Firm) -> Unit, private val index: Int, private val firm: Firm) :
    Function0<Unit> {
    override fun invoke() {
        onClick(index, firm)
    }
}
