/*
 * Holds just a zero constant and a static BookAccessViewModel field.
 */
package com.mirarel.nextory.bookaccess;

public final class BookAccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static BookAccessViewModel keepFieldType;
}
