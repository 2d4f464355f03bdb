package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import hiltbuilders.FragmentScopeBuilder;

@Module(
    subcomponents = SharedSubcomponent.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$FragmentCBuilderModule {
  /**
   * FragmentScopeBuilder resolves to this builder, and the declared subcomponent is
   * SharedSubcomponent.
   */
  @Binds
  FragmentScopeBuilder bind(MibeNiaApplication_HiltComponents$FragmentC$Builder builder);
}
