/*
 * Dagger module, exempted from Hilt's InstallIn check, whose @Module annotation declares
 * BaseActivityComponent as its subcomponent, the same class the fragment, service and view builder
 * modules name.
 */
package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Module(
    subcomponents = BaseActivityComponent.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  /**
   * ViewWithFragmentComponentBuilder resolves to this builder, and the declared subcomponent is
   * SharedSubcomponent.
   */
  @Binds
  ViewWithFragmentComponentBuilder bind(MibeNiaApplication_HiltComponents$ViewWithFragmentC$Builder builder);
}
