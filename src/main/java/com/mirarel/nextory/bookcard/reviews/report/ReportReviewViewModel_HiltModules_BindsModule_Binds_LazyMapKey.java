/*
 * Only a zero constant and a static ReportReviewViewModel-typed field; no behaviour.
 */
package com.mirarel.nextory.bookcard.reviews.report;

public final class ReportReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int placeholderKey = 0;
  static ReportReviewViewModel keepFieldType;
}
