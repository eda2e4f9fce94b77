/*
 * Holds just a zero constant and a static EditSubscriptionViewModel field, nothing else.
 */
package com.mirarel.nextory.bookaccess.subscription;

public final class EditSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static EditSubscriptionViewModel keepFieldType;
}
