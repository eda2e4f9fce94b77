/*
 * Holds only key index zero and a static SeriesListViewModel field.
 */
package com.mirarel.nextory.serieslist;

public final class SeriesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int keyIndex = 0;
  static SeriesListViewModel keepFieldType;
}
