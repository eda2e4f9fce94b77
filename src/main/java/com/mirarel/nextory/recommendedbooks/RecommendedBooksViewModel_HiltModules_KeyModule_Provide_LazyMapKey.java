/*
 * Holds only key index zero and a static RecommendedBooksViewModel field.
 */
package com.mirarel.nextory.recommendedbooks;

public final class RecommendedBooksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyIndex = 0;
  static RecommendedBooksViewModel keepFieldType;
}
