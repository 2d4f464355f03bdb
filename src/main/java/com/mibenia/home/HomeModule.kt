/*
 * Empty Dagger module installed into ApplicationComponent; it declares no bindings.
 */
package com.mibenia.home

import com.mibenia.game.ApplicationComponent
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(ApplicationComponent::class)
abstract class HomeModule
