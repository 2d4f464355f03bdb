/*
 * Declares a Dagger module installed in ApplicationComponent; it declares no bindings.
 */
package com.mibenia.promo

import com.mibenia.game.ApplicationComponent

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(ApplicationComponent::class)
abstract class PromoModule
