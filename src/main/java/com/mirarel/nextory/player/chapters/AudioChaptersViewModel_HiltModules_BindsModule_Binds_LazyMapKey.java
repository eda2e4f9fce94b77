/*
 * Declares the constant key as 0 and a static field whose type is AudioChaptersViewModel.
 */
package com.mirarel.nextory.player.chapters;

public final class AudioChaptersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
  static AudioChaptersViewModel keepFieldType;
}
