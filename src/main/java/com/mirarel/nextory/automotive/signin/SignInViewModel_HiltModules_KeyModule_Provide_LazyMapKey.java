/*
 * Holds just a zero constant and a static SignInViewModel field.
 */
package com.mirarel.nextory.automotive.signin;

public final class SignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static SignInViewModel keepFieldType;
}
