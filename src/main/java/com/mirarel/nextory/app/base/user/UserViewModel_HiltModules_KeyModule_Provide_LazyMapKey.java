package com.mirarel.nextory.app.base.user;

/**
 * This class should only be referenced by generated code!
 */
public final class UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field exists only so its declared type stays referenced; its value is always null.
   */
  static UserViewModel keepFieldType = null;

  public static final int keyIndex = 0;
}
