package com.mibenia.game;

import dagger.BindsInstance;
import dagger.Subcomponent;

import hiltbuilders.RetainedScopeBuilder;
import hiltcomponents.RetainedScopeComponent;
import hiltmanagers.SavedStateExtrasHolder;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ActivityRetainedC$Builder extends RetainedScopeBuilder {
  RetainedScopeComponent build();

  /**
   * The holder must be set before build(). It becomes injectable in the retained scope.
   */
  RetainedScopeBuilder savedStateHandleHolder(@BindsInstance SavedStateExtrasHolder savedStateHandleHolder);
}
