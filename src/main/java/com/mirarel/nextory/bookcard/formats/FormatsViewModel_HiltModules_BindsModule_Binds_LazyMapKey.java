/*
 * Only a zero constant and a static FormatsViewModel-typed field; no behaviour.
 */
package com.mirarel.nextory.bookcard.formats;

public final class FormatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int placeholderKey = 0;
  static FormatsViewModel keepFieldType;
}
