package com.mirarel.nextory.epub.ui.page.preview;

public final class EndOfPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Constant key only; the class is referenced through its field type.
   */
  public static final int lazyClassKey = 0;

  // Keeps the view model class referenced
  static EndOfPreviewViewModel keepFieldType;
}
