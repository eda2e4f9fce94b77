/*
 * Holds only a constant key index of zero and a static AggregatedFiltersViewModel field.
 */
package com.mirarel.nextory.sortandfilters.aggregated;

public final class AggregatedFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyIndex = 0;
  static AggregatedFiltersViewModel keepFieldType;
}
