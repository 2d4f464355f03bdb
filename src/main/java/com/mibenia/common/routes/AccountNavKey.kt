/*
 * A serializable navigation3 key with no arguments, backed by one object instance.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object AccountNavKey: NavKey
