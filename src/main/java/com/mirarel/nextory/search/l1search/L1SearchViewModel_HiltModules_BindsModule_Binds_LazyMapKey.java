/*
 * Holds only key index zero and a static L1SearchViewModel field.
 */
package com.mirarel.nextory.search.l1search;

public final class L1SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int keyIndex = 0;
  static L1SearchViewModel keepFieldType;
}
