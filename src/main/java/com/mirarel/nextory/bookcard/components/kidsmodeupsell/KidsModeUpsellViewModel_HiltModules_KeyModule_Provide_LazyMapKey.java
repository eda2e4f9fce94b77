/*
 * Holds just a zero constant and a static KidsModeUpsellViewModel field, nothing else.
 */
package com.mirarel.nextory.bookcard.components.kidsmodeupsell;

public final class KidsModeUpsellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static KidsModeUpsellViewModel keepFieldType;
}
