/*
 * Turns a TransactionsHistoryBean into display text by passing its value to i_2.b inside a keyed
 * group.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.y_2
import c1.i_2
import com.mibenia.login_register.funds_details.TransactionsHistoryBean

internal val ItemTitleMapper: (TransactionsHistoryBean, y_2, Int) -> String = { item, composer, _ ->
    composer.M(-130214439)
    val title = i_2.b(composer, item.value)
    composer.D()
    title
}
