/*
 * Declares KEY as 0 and an unassigned static ThemeCollectionViewModel field.
 */
package com.mirarel.nextory.collections.theme;

public final class ThemeCollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
    static ThemeCollectionViewModel keepFieldType;
}
