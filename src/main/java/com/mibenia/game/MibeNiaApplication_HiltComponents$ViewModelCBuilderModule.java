/*
 * Dagger module that @DisableInstallInCheck exempts from Hilt's InstallIn requirement, so it takes
 * effect only in a component that includes it explicitly, where it declares ViewModelComponentBase
 * as a subcomponent.
 */
package com.mibenia.game;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@Module(
    subcomponents = ViewModelComponentBase.class
)
@DisableInstallInCheck
abstract interface MibeNiaApplication_HiltComponents$ViewModelCBuilderModule {
  /**
   * ViewModelComponentBuilder resolves to this builder, which creates ViewModelComponentBase
   * subcomponents.
   */
  @Binds
  ViewModelComponentBuilder bind(MibeNiaApplication_HiltComponents$ViewModelC$Builder builder);
}
