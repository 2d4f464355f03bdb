package com.mibenia.common

import dagger.MapKey
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

/**
 * A [dagger.MapKey] annotation that keys Dagger multibinding maps
 * by a [FeatureApi] subclass.
 */
@MapKey
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureKey(val value: KClass<out FeatureApi>)
