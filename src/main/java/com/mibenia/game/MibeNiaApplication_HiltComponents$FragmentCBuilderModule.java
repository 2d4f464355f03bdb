package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@Module(
    subcomponents = BaseActivityComponent.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$FragmentCBuilderModule {
  /**
   * FragmentComponentBuilder resolves to this builder, and the declared subcomponent is
   * SharedSubcomponent.
   */
  @Binds
  FragmentComponentBuilder bind(MibeNiaApplication_HiltComponents$FragmentC$Builder builder);
}
