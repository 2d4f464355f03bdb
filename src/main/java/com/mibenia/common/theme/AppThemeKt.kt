/*
 * Sets up the app's Compose theme. AppTheme picks a dark Material color scheme, overrides the
 * extended semantic colors with fixed values, and provides both, plus defaultTextStyle, to its
 * content. Screens then read the Material scheme from MaterialTheme and the extra colors through
 * localExtendedColors.
 */
package com.mibenia.common.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

// Color scheme built entirely from the library defaults.
val fallbackColorScheme =
    darkColorScheme()

private val alternateColorScheme = lightColorScheme()

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // The context is needed by dynamicDarkColorScheme, which builds its colors from the device's
    // system palette.
    val context = LocalContext.current
    // Android 12 (S) and later take the scheme from dynamicDarkColorScheme(context); earlier
    // versions use fallbackColorScheme.
    val colorScheme =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dynamicDarkColorScheme(context)
        } else {
            fallbackColorScheme
        }
    // Starts from the ExtendedColors the enclosing composition already provides, which is the
    // default instance at the root, and replaces its fields by position. The order of these values
    // must follow the parameter order of copy, so inserting or dropping one shifts every later
    // color onto the wrong field.
    val semanticColors =
        localExtendedColors.current.copy(
            Color(0xFF0ACF83),
            Color(0xFF6C49FE),
            Color(0xFFFF7262),
            Color(0xFF9559FF),
            Color(0xFFFF8A00),
            Color(0xFFFF5757),
            Color(0xFF333333),
            Color(0xFFFFFFFF),
            Color(0xFF0ACF83),
            Color(0xFF28303F),
            Color(0xFF7086AC),
            Color(0xFFF0790A),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFEEFFF9),
            Color(0xFFC1D8FF),
            Color(0xFFDDDDDD),
            Color(0xFF222222),
            Color(0xFF949EAD),
            Color(0xFF1B2536),
            Color(0xFF0C0F17),
            Color(0xFF313C4F),
            Color(0xFFFFDC52),
            Color(0xFFFFC452),
            Color(0xFF151D2A),
            Color(0xFF0C120F),
            Color(0xFF1A1F28),
            Color(0xFFD1D1D1),
            Color(0xFF00FF9D),
            Color(0),
            Color(0xFF222B3A),
            Color(0xFF333E51),
            Color(0xFF12171F),
            Color(0xFF57E0FF),
            Color(0xFF1E293C),
            Color(0xFFA259FF),
            Color(0xFF65728A),
            Color(0xFF252E3C),
            Color(0xFF1C2432),
            Color(0xFF364359),
            Color(0x4D0C120F),
            Color(0xFF29364B),
            Color(0xFF252F40),
            Color(0xFF161E2C),
            Color(0xFF21262E),
            Color(0xFF293241),
            Color(0xFF09101C),
            Color(0xFF8CA8D9),
            Color(0xFF00FB9A),
            Color(0xFF6C49FE),
            Color(0xFF62FFC7),
            Color(0xFF8081FF),
            Color(0xFF263348),
            Color(0xFF23262D),
            Color(0xFF222013),
            Color(0xFF1C1C1C),
            Color(0xFF1B1912),
            Color(0xFF071911),
            Color(0xFF00482C),
            Color(0xFF1C222D),
            Color(0xFF1A1F28),
        )
    // Wrapping MaterialTheme puts the new colors in scope for all content. Code outside this
    // provider still sees the default ExtendedColors() from staticCompositionLocalOf.
    CompositionLocalProvider(localExtendedColors provides semanticColors) {
        // Only the color scheme changes with the Android version; typography is the same on every
        // device.
        MaterialTheme(
            colorScheme = colorScheme,
            typography = defaultTextStyle,
            content = content,
        )
    }
}

/**
 * Same theme under another name; it passes content straight to AppTheme.
 */
@Composable
fun BallotTheme(content: @Composable () -> Unit) = AppTheme(content)
