package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import hiltbuilders.ViewScopeBuilder;

@Module(
    subcomponents = SharedSubcomponent.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ViewCBuilderModule {
  /**
   * ViewScopeBuilder resolves to this builder, and the declared subcomponent is
   * SharedSubcomponent.
   */
  @Binds
  ViewScopeBuilder bind(MibeNiaApplication_HiltComponents$ViewC$Builder builder);
}
