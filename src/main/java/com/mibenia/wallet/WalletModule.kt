/*
 * Declares a Hilt module installed in ApplicationComponent that has no bindings.
 */
package com.mibenia.wallet

import com.mibenia.game.ApplicationComponent
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(ApplicationComponent::class)
abstract class WalletModule
