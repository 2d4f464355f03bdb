package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import hiltbuilders.ViewWithFragmentScopeBuilder;

@Module(
    subcomponents = SharedSubcomponent.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  /**
   * ViewWithFragmentScopeBuilder resolves to this builder, and the declared subcomponent is
   * SharedSubcomponent.
   */
  @Binds
  ViewWithFragmentScopeBuilder bind(MibeNiaApplication_HiltComponents$ViewWithFragmentC$Builder builder);
}
