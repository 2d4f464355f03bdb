@file:JvmName("ExtendedColorsKt")

package com.mibenia.common.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Readers outside a provider get ExtendedColors(); being static, a new value recomposes the whole
 * subtree.
 */
val localExtendedColors = staticCompositionLocalOf { ExtendedColors() }

val MaterialTheme.extendedColors: ExtendedColors
    @Composable
    @ReadOnlyComposable
    get() = localExtendedColors.current

/** [extendedColors] under the other names the screens read it by. */
val MaterialTheme.appColors: ExtendedColors
    @Composable
    @ReadOnlyComposable
    get() = localExtendedColors.current

val MaterialTheme.colors: ExtendedColors
    @Composable
    @ReadOnlyComposable
    get() = localExtendedColors.current

val MaterialTheme.extended: ExtendedColors
    @Composable
    @ReadOnlyComposable
    get() = localExtendedColors.current

/**
 * Function form of [extendedColors]. Its JVM name differs because the property getter already
 * compiles to getExtendedColors(MaterialTheme, Composer, int).
 */
@JvmName("currentExtendedColors")
@Composable
@ReadOnlyComposable
fun MaterialTheme.getExtendedColors(): ExtendedColors = localExtendedColors.current
