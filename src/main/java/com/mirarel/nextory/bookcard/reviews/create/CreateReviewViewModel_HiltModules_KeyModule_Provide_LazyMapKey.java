/*
 * Holds just a zero constant and a static CreateReviewViewModel field.
 */
package com.mirarel.nextory.bookcard.reviews.create;

public final class CreateReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static CreateReviewViewModel keepFieldType;
}
