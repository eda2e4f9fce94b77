/*
 * Holds only key index zero and a static SortAndFilterViewModel field.
 */
package com.mirarel.nextory.sortandfilters;

public final class SortAndFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int keyIndex = 0;
  static SortAndFilterViewModel keepFieldType;
}
