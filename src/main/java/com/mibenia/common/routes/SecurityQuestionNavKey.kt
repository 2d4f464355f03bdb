/*
 * Navigation key with no parameters, serializable, declared once as a singleton object.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object SecurityQuestionNavKey : NavKey
