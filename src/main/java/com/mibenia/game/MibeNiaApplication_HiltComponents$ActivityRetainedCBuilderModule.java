package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@Module(
    subcomponents = ActivityRetainedComponentBase.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ActivityRetainedCBuilderModule {
  /**
   * Requests for ActivityRetainedComponentBuilder are served by this builder, which creates
   * ActivityRetainedComponentBase subcomponents.
   */
  @Binds
  ActivityRetainedComponentBuilder bind(MibeNiaApplication_HiltComponents$ActivityRetainedC$Builder builder);
}
