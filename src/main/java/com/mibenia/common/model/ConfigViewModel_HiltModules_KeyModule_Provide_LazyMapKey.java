/*
 * Keeps the string key naming ConfigViewModel for the key module's lazy map entry, with a field
 * that ties it to that type.
 */
package com.mibenia.common.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.mibenia.common.model.ConfigViewModel";

  @KeepFieldType
  static ConfigViewModel keepFieldType;
}
