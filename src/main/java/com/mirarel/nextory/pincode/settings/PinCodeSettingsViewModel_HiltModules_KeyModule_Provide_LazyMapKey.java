/*
 * Keeps a constant int key of 0 and a static field of type PinCodeSettingsViewModel.
 */
package com.mirarel.nextory.pincode.settings;

public final class PinCodeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
  static PinCodeSettingsViewModel keepFieldType;
}
