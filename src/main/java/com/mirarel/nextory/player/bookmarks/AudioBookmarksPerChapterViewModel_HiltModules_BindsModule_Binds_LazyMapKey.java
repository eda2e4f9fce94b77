/*
 * Holds a public constant key of 0 and a package-private static field typed as
 * AudioBookmarksPerChapterViewModel.
 */
package com.mirarel.nextory.player.bookmarks;

public final class AudioBookmarksPerChapterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
  static AudioBookmarksPerChapterViewModel keepFieldType;
}
