package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Module(
    subcomponents = BaseActivityComponent.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ViewCBuilderModule {
  /**
   * ViewComponentBuilder resolves to this builder, and the declared subcomponent is
   * SharedSubcomponent.
   */
  @Binds
  ViewComponentBuilder bind(MibeNiaApplication_HiltComponents$ViewC$Builder builder);
}
