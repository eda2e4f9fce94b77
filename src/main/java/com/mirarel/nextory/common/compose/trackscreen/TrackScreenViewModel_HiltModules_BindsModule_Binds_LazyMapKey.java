/*
 * Declares KEY as 0 and an unassigned static TrackScreenViewModel field.
 */
package com.mirarel.nextory.common.compose.trackscreen;

public final class TrackScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
    static TrackScreenViewModel keepFieldType;
}
