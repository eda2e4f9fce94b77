package com.mirarel.nextory.epub.ui.toc.bookmark;

public final class EpubBookmarksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Constant key only; the class is referenced through its field type.
   */
  public static final int lazyClassKey = 0;

  // Keeps the view model class referenced
  static EpubBookmarksViewModel keepFieldType;
}
