package com.mirarel.nextory.app.inappupdate.ui;

/**
 * This class should only be referenced by generated code!
 */
public final class InAppUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field exists only so its declared type stays referenced; its value is always null.
   */
  static InAppUpdateViewModel keepFieldType = null;

  public static final int keyIndex = 0;
}
