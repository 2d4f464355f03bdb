/*
 * Entry point installed in ApplicationComponent; Hilt_MibeNiaApplication casts its generated
 * component to it and calls injectMibeNiaApplication once, during onCreate.
 */
package com.mibenia.game;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ApplicationComponent.class})
@OriginatingElement(
    topLevelClass = MibeNiaApplication.class
)
@GeneratedEntryPoint
public interface MibeNiaApplication_GeneratedInjector {
  void injectMibeNiaApplication(MibeNiaApplication mibeNiaApplication);
}
