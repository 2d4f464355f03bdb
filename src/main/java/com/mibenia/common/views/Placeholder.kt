/*
 * Declares an empty class with no members, state or behavior.
 */
package com.mibenia.common.views

class Placeholder
