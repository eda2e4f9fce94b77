/*
 * Holds a public constant key of 0 and a static field typed as PinCodeInputViewModel.
 */
package com.mirarel.nextory.pincode.input;

public final class PinCodeInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
  static PinCodeInputViewModel keepFieldType;
}
