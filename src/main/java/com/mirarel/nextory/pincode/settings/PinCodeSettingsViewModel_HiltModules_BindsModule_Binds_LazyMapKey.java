/*
 * Exposes key as the constant 0 next to a static PinCodeSettingsViewModel field named
 * keepFieldType.
 */
package com.mirarel.nextory.pincode.settings;

public final class PinCodeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
  static PinCodeSettingsViewModel keepFieldType;
}
