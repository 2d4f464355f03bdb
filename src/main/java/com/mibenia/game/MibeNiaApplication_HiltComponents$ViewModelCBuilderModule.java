package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import hiltbuilders.ViewModelScopeBuilder;

@Module(
    subcomponents = ViewModelComponentBase.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ViewModelCBuilderModule {
  /**
   * ViewModelScopeBuilder resolves to this builder, which creates ViewModelComponentBase
   * subcomponents.
   */
  @Binds
  ViewModelScopeBuilder bind(MibeNiaApplication_HiltComponents$ViewModelC$Builder builder);
}
