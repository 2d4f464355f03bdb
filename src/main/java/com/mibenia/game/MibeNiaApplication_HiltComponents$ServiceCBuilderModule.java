package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import hiltbuilders.ServiceScopeBuilder;

@Module(
    subcomponents = SharedSubcomponent.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ServiceCBuilderModule {
  /**
   * ServiceScopeBuilder resolves to this builder, and the declared subcomponent is
   * SharedSubcomponent.
   */
  @Binds
  ServiceScopeBuilder bind(MibeNiaApplication_HiltComponents$ServiceC$Builder builder);
}
