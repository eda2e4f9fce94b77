/*
 * Declares KEY as 0 and an unassigned static ScrollStateViewModel field in this class.
 */
package com.mirarel.nextory.common.compose.material3.list.scrollstate;

public final class ScrollStateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
    static ScrollStateViewModel keepFieldType;
}
