/*
 * Declares a singleton object with no members and no state.
 */
package com.mibenia.common.utils

object ReservedHolder
