/*
 * Declares the constant key as 0 and a package-private static FeatureOnboardingViewModel field.
 */
package com.mirarel.nextory.onboarding.feature;

public final class FeatureOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
  static FeatureOnboardingViewModel keepFieldType;
}
