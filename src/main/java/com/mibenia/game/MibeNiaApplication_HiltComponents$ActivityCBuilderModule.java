package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Module(
    subcomponents = MainActivityHiltBase.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ActivityCBuilderModule {
  /**
   * Code asking for ActivityComponentBuilder receives this builder, which creates MainActivityHiltBase
   * subcomponents.
   */
  @Binds
  ActivityComponentBuilder bind(MibeNiaApplication_HiltComponents$ActivityC$Builder builder);
}
