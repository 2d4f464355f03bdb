/*
 * Maps an untyped item to a key, label or grid span chosen by kind. Image, notice, country and
 * salary source kinds read fields, string kinds return the item itself, and the remaining kinds
 * return a full-row GridItemSpan. Every branch casts item without a check, so pairing a kind with
 * the wrong item type throws ClassCastException.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.mibenia.common.model.ImageData
import com.mibenia.common.model.PromoteNoticeResponse
import com.mibenia.common.model.acount.Country
import com.mibenia.common.model.acount.SalarySource

class ItemKeySelector(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return when (kind) {
            // Null names all become "", so such images share one value.
            0 -> (item as ImageData).imageName1 ?: ""
            1 -> (item as ImageData).imageType.toString()

            // Grid items that span the whole row
            2 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            3 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            4 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            5 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            6 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            7 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)

            // The else branch matches kinds 2 to 17, so kinds below 0 or above 28 also give a
            // full-row span.
            8 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            9 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            10 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            11 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            12 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)

            13 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            14 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            15 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            16 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
            17 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)

            18 -> (item as ImageData).imageName1 ?: ""
            19 -> (item as ImageData).imageType.toString()

            // A title "Sale" and message "Today" give "Sale - Today".
            20 -> (item as PromoteNoticeResponse).let { "${it.title} - ${it.message}" }

            // Kinds 21, 22, 27 and 28 return the item unchanged; a null item throws because the
            // cast is to non-null String.
            21 -> item as String
            22 -> item as String

            23 -> (item as Country).nationality
            24 -> (item as Country).id

            25 -> (item as SalarySource).name ?: ""
            26 -> (item as SalarySource).id

            27 -> item as String
            28 -> item as String

            else -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        }
    }
}
