/*
 * Declares only an empty class with no members or behavior.
 */
package com.mibenia.common.utils

class UtilsMarker
