/*
 * Declares an empty Hilt module installed in ApplicationComponent, with no bindings.
 */
package com.mibenia.account

import com.mibenia.game.ApplicationComponent
import dagger.Module
import dagger.hilt.InstallIn

@InstallIn(ApplicationComponent::class)
@Module
abstract class AccountModule
