/*
 * Holds just a zero constant and a static VisitorBookAccessViewModel field.
 */
package com.mirarel.nextory.bookaccess;

public final class VisitorBookAccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static VisitorBookAccessViewModel keepFieldType;
}
