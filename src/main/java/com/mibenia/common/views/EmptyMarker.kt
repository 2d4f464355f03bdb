/*
 * Declares a class with no members, so instances carry no state.
 */
package com.mibenia.common.views

class EmptyMarker
