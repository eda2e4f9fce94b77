/*
 * Declares KEY as 0 and an unassigned static ABTestingViewModel field.
 */
package com.mirarel.nextory.common.compose.abtesting;

public final class ABTestingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
    static ABTestingViewModel keepFieldType;
}
