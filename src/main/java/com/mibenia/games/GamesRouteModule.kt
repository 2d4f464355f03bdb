/*
 * An empty Hilt module installed in ApplicationComponent, declaring no bindings.
 */
package com.mibenia.games

import com.mibenia.game.ApplicationComponent
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(ApplicationComponent::class)
abstract class GamesRouteModule
