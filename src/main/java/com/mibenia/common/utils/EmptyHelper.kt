/*
 * Declares a class with only a default constructor, so its instances carry no state.
 */
package com.mibenia.common.utils

class EmptyHelper
