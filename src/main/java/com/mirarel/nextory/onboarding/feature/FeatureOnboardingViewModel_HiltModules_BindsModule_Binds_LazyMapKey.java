/*
 * Holds a constant key of 0 and a static field whose type is FeatureOnboardingViewModel.
 */
package com.mirarel.nextory.onboarding.feature;

public final class FeatureOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
  static FeatureOnboardingViewModel keepFieldType;
}
