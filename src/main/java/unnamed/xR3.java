/*
 * Growable int buffer: a holds the storage and b the count of used slots. b(capacity) makes room
 * by growing to the larger of double the length and the requested size. a() copies the used prefix
 * into an IntArrayValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class xR3 extends JE2 {
   public int[] a;
   public int b;

   @Override
   public final Object a() {
      // Copies only the first b values, so later writes to the buffer do not change the result.
      int[] copy = Arrays.copyOf(this.a, this.b);
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return new IntArrayValue(copy);
   }

   @Override
   public final void b(int capacity) {
      int[] storage = this.a;
      if (storage.length < capacity) {
         int doubled = storage.length * 2;
         // For a length of 4, a request of 5 grows the array to 8, while a request of 20 grows it
         // to 20.
         int[] grown = Arrays.copyOf(storage, capacity < doubled ? doubled : capacity);
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.a = grown;
      }
   }

   @Override
   public final int d() {
      return this.b;
   }
}
