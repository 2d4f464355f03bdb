/*
 * Declares an empty class with no members or behavior.
 */
package com.mibenia.common.self

class StabilityMarker
