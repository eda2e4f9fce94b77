/*
 * Pairs the constant key, set to 0, with a package-private static AudioPlayerViewModel field.
 */
package com.mirarel.nextory.player.player;

public final class AudioPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
  static AudioPlayerViewModel keepFieldType;
}
