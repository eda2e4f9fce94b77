/*
 * Declares KEY as 0 and an unassigned static CharactersViewModel field.
 */
package com.mirarel.nextory.collections.character;

public final class CharactersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
    static CharactersViewModel keepFieldType;
}
