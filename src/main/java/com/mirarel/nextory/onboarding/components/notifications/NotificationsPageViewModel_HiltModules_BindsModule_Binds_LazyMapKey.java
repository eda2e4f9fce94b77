/*
 * Exposes key as the constant 0 and declares a static NotificationsPageViewModel field named
 * keepFieldType.
 */
package com.mirarel.nextory.onboarding.components.notifications;

public final class NotificationsPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
  static NotificationsPageViewModel keepFieldType;
}
