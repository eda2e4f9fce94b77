/*
 * Holds just a zero constant and a static RootAuthViewModel field.
 */
package com.mirarel.nextory.automotive.signin;

public final class RootAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static RootAuthViewModel keepFieldType;
}
