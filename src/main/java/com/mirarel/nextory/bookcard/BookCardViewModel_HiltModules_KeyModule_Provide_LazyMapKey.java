/*
 * Holds just a zero constant and a static BookCardViewModel field.
 */
package com.mirarel.nextory.bookcard;

public final class BookCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static BookCardViewModel keepFieldType;
}
