/*
 * Holds a public constant key of 0 and a package-private static field typed as
 * SubCategorySelectionViewModel.
 */
package com.mirarel.nextory.onboarding.components.categoryselection.subcategory;

public final class SubCategorySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
  static SubCategorySelectionViewModel keepFieldType;
}
