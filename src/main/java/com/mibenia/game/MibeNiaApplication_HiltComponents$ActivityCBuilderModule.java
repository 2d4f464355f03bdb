package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import hiltbuilders.ActivityScopeBuilder;

@Module(
    subcomponents = MainActivityHiltBase.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ActivityCBuilderModule {
  /**
   * Code asking for ActivityScopeBuilder receives this builder, which creates MainActivityHiltBase
   * subcomponents.
   */
  @Binds
  ActivityScopeBuilder bind(MibeNiaApplication_HiltComponents$ActivityC$Builder builder);
}
