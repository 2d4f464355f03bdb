/*
 * Formats numbers by a DecimalFormat pattern with US symbols, whatever the device locale. A null
 * value or a formatting failure returns "0".
 */
package com.mibenia.common.extend

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import logging.ErrorLogger

fun formatNumber(pattern: String, value: Number?): String {
    if (value == null) return "0"
    return try {
        val symbols = DecimalFormatSymbols(Locale.US)
        DecimalFormat(pattern, symbols).format(value)
    } catch (e: Exception) {
        ErrorLogger.log(e)
        "0"
    }
}
