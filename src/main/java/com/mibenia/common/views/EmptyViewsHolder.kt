/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.mibenia.common.views

class EmptyViewsHolder
