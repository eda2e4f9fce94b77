/*
 * Holds only key index zero and a static SelectProfileTypeViewModel field.
 */
package com.mirarel.nextory.profile.type;

public final class SelectProfileTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int keyIndex = 0;
  static SelectProfileTypeViewModel keepFieldType;
}
