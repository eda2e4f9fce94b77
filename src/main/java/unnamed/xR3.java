package unnamed;

import java.util.Arrays;

/**
 * Growable int buffer: a holds storage and b is the count of valid entries.
 */
public final class xR3 extends JE2 {
   public int[] a;
   public int b;

   @Override
   public final Object a() {
      // Copies only the first b entries, so spare capacity never leaks out.
      int[] copy = Arrays.copyOf(this.a, this.b);
      Kr1.t(copy, "copyOf(...)");
      return new IntArrayValue(copy);
   }

   @Override
   public final void b(int capacity) {
      int[] storage = this.a;
      if (storage.length < capacity) {
         // Grows to the larger of double the length and the request, e.g. length 4 and request 5
         // give 8.
         int doubled = storage.length * 2;
         int[] grown = Arrays.copyOf(storage, capacity < doubled ? doubled : capacity);
         Kr1.t(grown, "copyOf(...)");
         this.a = grown;
      }
   }

   @Override
   public final int d() {
      return this.b;
   }
}
