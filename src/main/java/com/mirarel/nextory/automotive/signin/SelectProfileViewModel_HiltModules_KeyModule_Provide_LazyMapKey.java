/*
 * Holds just a zero constant and a static SelectProfileViewModel field.
 */
package com.mirarel.nextory.automotive.signin;

public final class SelectProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static SelectProfileViewModel keepFieldType;
}
