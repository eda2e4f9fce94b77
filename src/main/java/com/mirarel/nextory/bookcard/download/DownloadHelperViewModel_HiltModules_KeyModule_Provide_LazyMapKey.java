/*
 * Holds just a zero constant and a static DownloadHelperViewModel field.
 */
package com.mirarel.nextory.bookcard.download;

public final class DownloadHelperViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int placeholderKey = 0;
  static DownloadHelperViewModel keepFieldType;
}
