/*
 * Holds only key index zero and a static ActiveFiltersViewModel field.
 */
package com.mirarel.nextory.sortandfilters;

public final class ActiveFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyIndex = 0;
  static ActiveFiltersViewModel keepFieldType;
}
