/*
 * Text and time helpers for form input and display. They format timestamps, check names,
 * four-digit PINs and passwords, and remove whitespace, control characters and emoji from text.
 * The PIN check builds on the two sequence checks; the other functions stand alone.
 */
package com.mibenia.common.utils

import android.os.Build

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Converts epoch milliseconds in the device's default time zone; DateTimeFormatter.ofPattern
 * throws IllegalArgumentException when the pattern is invalid.
 */
fun formatTimestamp(timestamp: Long, format: String): String {
    val formatter = DateTimeFormatter.ofPattern(format, Locale.US)
    return Instant.ofEpochMilli(timestamp)
        .atZone(ZoneId.systemDefault())
        .format(formatter)
}

/**
 * Both lookaheads must match somewhere in the string: "a1" passes, while "abc", "123" and the
 * empty string fail.
 */
fun containsLetterAndDigit(value: String): Boolean =
    Regex("^(?=.*[A-Za-z])(?=.*\\d).+$").matches(value)

/**
 * Only the first four chars are compared, each one less than the one before: "4321" and "43210x"
 * both return true.
 */
fun isDescendingSequence(code: String): Boolean {
    if (code.length < 4) return false
    for (i in 0 until 3) {
        if (code[i + 1] != code[i] - 1) return false
    }
    return true
}

/**
 * Works on char codes like the descending check: "1234" is true, but "9012" is false because '9' +
 * 1 is ':', not '0'.
 */
fun isAscendingSequence(code: String): Boolean {
    if (code.length < 4) return false
    for (i in 0 until 3) {
        if (code[i + 1] != code[i] + 1) return false
    }
    return true
}

fun isValidName(input: String): Boolean {
    // Without this check, a string of two spaces would pass, because the pattern allows spaces.
    if (input.isBlank()) return false
    // 允许字母、中文、空格、点(.)、单引号(')、连字符(-)，长度 2-40（可按需调整）
    val pattern = Regex("^[A-Za-z\\u4e00-\\u9fa5 .'-]{2,40}$")
    return pattern.matches(input)
}

fun isValidPinCode(code: String): Boolean {
    if (code.length != 4) return false
    // isDigit accepts any Unicode decimal digit, not only 0 to 9.
    if (!code.all { it.isDigit() }) return false

    // 检查是否全部相同
    if (code.all { it == code[0] }) return false

    // 检查是否递增或递减
    if (isAscendingSequence(code)) return false
    if (isDescendingSequence(code)) return false

    // Codes such as "1357" or "0987" reach here: four digits, not all equal, and no run of steps
    // up or down by one.
    return true
}

/**
 * Needs at least one ASCII letter and one digit, 8 to 16 characters, and no whitespace, control or
 * Unicode "other symbol" (So) characters.
 */
val strongPasswordPattern =
    Regex("^(?=.*[A-Za-z])(?=.*\\d)[^\\s\\p{Cntrl}\\p{So}]{8,16}\$")

/**
 * Same rules as strongPasswordPattern, but the minimum length is 6.
 */
val passwordPattern = Regex("^(?=.*[A-Za-z])(?=.*\\d)[^\\s\\p{Cntrl}\\p{So}]{6,16}\$")

/**
 * Gives an abbreviated English month, a two-digit day and the year, separated by commas with no
 * spaces, in the default time zone; each call creates its own formatter.
 */
fun formatMonthDayYear(time: Long): String {
    val sdf = SimpleDateFormat("MMM,dd,yyyy", Locale.ENGLISH)
    val date = Date(time)
    return sdf.format(date)
}

/**
 * Steps through the text by code point, so a surrogate pair is judged as one character. Whitespace
 * is dropped too, so "a b😀" becomes "ab".
 */
fun stripEmoji(s: String): String =
    buildString {
        var i = 0
        while (i < s.length) {
            val cp = s.codePointAt(i)
            i += Character.charCount(cp)

            val isSpace = Character.isWhitespace(cp)
            val isControl = Character.isISOControl(cp)
            val block = Character.UnicodeBlock.of(cp)


            // Newer SDKs test Unicode blocks and older ones test fixed ranges. Both branches also
            // drop regional indicators, the zero-width joiner and the combining keycap, so flag
            // and joined sequences leave no leftover pieces.
            val isEmoji =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    block == Character.UnicodeBlock.EMOTICONS ||
                            block == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS ||
                            block == Character.UnicodeBlock.SUPPLEMENTAL_SYMBOLS_AND_PICTOGRAPHS ||
                            block == Character.UnicodeBlock.TRANSPORT_AND_MAP_SYMBOLS ||
                            block == Character.UnicodeBlock.DINGBATS ||
                            block == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS ||
                            block == Character.UnicodeBlock.VARIATION_SELECTORS ||
                            block == Character.UnicodeBlock.VARIATION_SELECTORS_SUPPLEMENT ||
                            (cp in 0x1F1E6..0x1F1FF) ||
                            (cp == 0x200D) ||
                            (cp == 0x20E3)
                } else {

                    (cp in 0x1F300..0x1FAFF) || // 杂项符号、象形文字及扩展区
                            (cp in 0x1F600..0x1F64F) || // 表情
                            (cp in 0x1F680..0x1F6FF) || // 交通与地图
                            (cp in 0x1F900..0x1F9FF) || // 补充符号与象形文字
                            (cp in 0x2600..0x27BF) ||   // 杂项/装饰
                            (cp in 0xFE00..0xFE0F) ||   // 变体选择符 VS1-VS16
                            (cp in 0x1F1E6..0x1F1FF) || // 区域指示符（国旗拆码）
                            (cp == 0x200D) ||           // ZWJ：组合家庭/肤色等
                            (cp == 0x20E3)              // 组合用键帽符号
                }

            if (!isSpace && !isControl && !isEmoji) {
                appendCodePoint(cp)
            }
        }
    }
