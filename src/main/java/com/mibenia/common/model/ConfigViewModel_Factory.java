/*
 * Dagger factory that builds ConfigViewModel from an AccountRepository provider and a UiEventBus
 * provider.
 */
package com.mibenia.common.model;

import com.mibenia.common.repository.AccountRepository;
import com.mibenia.common.utils.UiEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigViewModel_Factory implements dagger.internal.Factory<ConfigViewModel> {
  private final dagger.internal.Provider repositoryProvider;

  private final dagger.internal.Provider uiEventBusProvider;

  /**
   * Private, so instances come only from create.
   */
  private ConfigViewModel_Factory(dagger.internal.Provider repositoryProvider,
      dagger.internal.Provider uiEventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uiEventBusProvider = uiEventBusProvider;
  }

  @Override
  public ConfigViewModel get() {
    return newInstance((AccountRepository) repositoryProvider.get(), (UiEventBus) uiEventBusProvider.get());
  }

  public static ConfigViewModel_Factory create(dagger.internal.Provider repositoryProvider,
      dagger.internal.Provider uiEventBusProvider) {
    return new ConfigViewModel_Factory(repositoryProvider, uiEventBusProvider);
  }

  /**
   * Builds the view model straight from the given dependencies, without going through any
   * provider.
   */
  public static ConfigViewModel newInstance(AccountRepository repository,
      UiEventBus uiEventBus) {
    return new ConfigViewModel(repository, uiEventBus);
  }
}
