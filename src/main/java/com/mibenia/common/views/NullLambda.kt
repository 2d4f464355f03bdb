/*
 * Shared function object that ignores its argument and returns null.
 */
package com.mibenia.common.views

/**
 * 空值Lambda
 * 始终返回null的简单实现
 */
object NullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
