/*
 * Holds just a zero constant and a static PersonsViewModel field.
 */
package com.mirarel.nextory.bookcard.persons;

public final class PersonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static PersonsViewModel keepFieldType;
}
