/*
 * Implements ParameterizedType with every accessor returning null. Reflection code that asks it
 * for type arguments, an owner or a raw type therefore gets null instead of a Type.
 */
package com.mibenia.common.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// 补空 parameterizedType
class NullParameterizedType : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type>? {
        return null
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type? {
        return null
    }
}
