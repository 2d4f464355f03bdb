package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import hiltbuilders.RetainedScopeBuilder;

@Module(
    subcomponents = ActivityRetainedComponentBase.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ActivityRetainedCBuilderModule {
  /**
   * Requests for RetainedScopeBuilder are served by this builder, which creates
   * ActivityRetainedComponentBase subcomponents.
   */
  @Binds
  RetainedScopeBuilder bind(MibeNiaApplication_HiltComponents$ActivityRetainedC$Builder builder);
}
