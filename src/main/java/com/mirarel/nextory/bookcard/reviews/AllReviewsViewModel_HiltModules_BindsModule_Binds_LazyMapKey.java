/*
 * Only a zero constant and a static AllReviewsViewModel-typed field; no behaviour.
 */
package com.mirarel.nextory.bookcard.reviews;

public final class AllReviewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int placeholderKey = 0;
  static AllReviewsViewModel keepFieldType;
}
