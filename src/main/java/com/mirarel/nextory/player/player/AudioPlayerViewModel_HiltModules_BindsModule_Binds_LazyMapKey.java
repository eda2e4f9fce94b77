/*
 * Holds a public constant key of 0 and a static field typed as AudioPlayerViewModel.
 */
package com.mirarel.nextory.player.player;

public final class AudioPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
  static AudioPlayerViewModel keepFieldType;
}
