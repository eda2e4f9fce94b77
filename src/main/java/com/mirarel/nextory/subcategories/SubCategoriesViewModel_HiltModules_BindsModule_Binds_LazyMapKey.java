/*
 * Holds only key index zero and a static SubCategoriesViewModel field.
 */
package com.mirarel.nextory.subcategories;

public final class SubCategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int keyIndex = 0;
  static SubCategoriesViewModel keepFieldType;
}
