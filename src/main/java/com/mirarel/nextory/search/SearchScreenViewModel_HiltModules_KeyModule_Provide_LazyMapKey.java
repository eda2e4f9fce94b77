/*
 * Holds only key index zero and a static SearchScreenViewModel field.
 */
package com.mirarel.nextory.search;

public final class SearchScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyIndex = 0;
  static SearchScreenViewModel keepFieldType;
}
