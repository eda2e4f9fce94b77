/*
 * Pairs the int constant key, fixed at 0, with a static field declared as
 * AudioBookmarksPerChapterViewModel.
 */
package com.mirarel.nextory.player.bookmarks;

public final class AudioBookmarksPerChapterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
  static AudioBookmarksPerChapterViewModel keepFieldType;
}
