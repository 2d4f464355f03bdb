/*
 * Date-picker rule that allows only times at or before the current moment.
 */
package com.mibenia.common.views

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

@OptIn(ExperimentalMaterial3Api::class)
class TimeReachedPredicate : SelectableDates {
    override fun isSelectableDate(timeAsDate: Long): Boolean = timeAsDate <= System.currentTimeMillis()
}
