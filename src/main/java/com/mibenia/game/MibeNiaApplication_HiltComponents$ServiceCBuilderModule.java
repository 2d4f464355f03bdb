package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Module(
    subcomponents = BaseActivityComponent.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ServiceCBuilderModule {
  /**
   * ServiceComponentBuilder resolves to this builder, and the declared subcomponent is
   * SharedSubcomponent.
   */
  @Binds
  ServiceComponentBuilder bind(MibeNiaApplication_HiltComponents$ServiceC$Builder builder);
}
