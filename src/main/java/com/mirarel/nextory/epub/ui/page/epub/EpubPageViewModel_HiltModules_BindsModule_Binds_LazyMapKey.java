package com.mirarel.nextory.epub.ui.page.epub;

public final class EpubPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant key only; the class is referenced through its field type.
   */
  public static final int lazyClassKey = 0;

  // Keeps the view model class referenced
  static EpubPageViewModel keepFieldType;
}
