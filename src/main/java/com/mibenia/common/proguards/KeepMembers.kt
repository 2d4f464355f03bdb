package com.mibenia.common.proguards

/**
 * Marks a model whose members the shrinker must keep (their names are the JSON keys).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class KeepMembers
