/*
 * Declares KEY as 0 and an unassigned static CategoriesViewModel field.
 */
package com.mirarel.nextory.categories;

public final class CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
    static CategoriesViewModel keepFieldType;
}
