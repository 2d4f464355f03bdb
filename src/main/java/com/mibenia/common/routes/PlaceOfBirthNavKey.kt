/*
 * Serializable singleton navigation key; its destination receives no arguments at all.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object PlaceOfBirthNavKey : NavKey
