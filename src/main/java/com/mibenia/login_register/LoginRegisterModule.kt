/*
 * Declares an empty Dagger module installed in ApplicationComponent; it adds no bindings.
 */
package com.mibenia.login_register

import com.mibenia.game.ApplicationComponent
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(ApplicationComponent::class)
abstract class LoginRegisterModule {
}
