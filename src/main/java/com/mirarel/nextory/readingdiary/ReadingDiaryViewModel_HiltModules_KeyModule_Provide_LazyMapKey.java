/*
 * Holds only key index zero and a static ReadingDiaryViewModel field.
 */
package com.mirarel.nextory.readingdiary;

public final class ReadingDiaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyIndex = 0;
  static ReadingDiaryViewModel keepFieldType;
}
