/*
 * Gives every instance the same identity. Any two instances are equal and share the class's hash
 * code, and all of them print the same fixed text with both fields shown as null.
 */
package com.mibenia.common.utils

class MultiplePermissionsState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MultiplePermissionsState
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "MultiplePermissionsState(permissionsStatus=null, requestPermissions=null)"
    }
}
