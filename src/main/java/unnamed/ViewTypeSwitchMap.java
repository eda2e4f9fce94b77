/*
 * Maps BookLayout ordinals to switch cases: card 1, list 2, and any other or missing constant
 * stays 0.
 */
package unnamed;

public abstract class ViewTypeSwitchMap {
   public static final int[] MethodTypeSwitchMap;

   static {
      int[] iArr = new int[BookLayout.values().length];
      try {
         iArr[BookLayout.BOOK_CARD.ordinal()] = 1;
      } catch (NoSuchFieldError unused) {
      }
      try {
         iArr[BookLayout.BOOK_LIST.ordinal()] = 2;
      } catch (NoSuchFieldError unused2) {
      }
      MethodTypeSwitchMap = iArr;
   }
}
