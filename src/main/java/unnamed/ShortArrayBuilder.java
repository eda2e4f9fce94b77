/*
 * Collects shorts into a growable array and hands out an exactly sized copy wrapped in
 * ShortArrayWrapper.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {
   public short[] data;
   public int size;

   @Override
   public final Object build() {
      // Copies only the first size entries, so spare capacity is left out and later writes to data
      // do not change the built array.
      short[] copy = Arrays.copyOf(this.data, this.size);
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return new ShortArrayWrapper(copy);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      if (this.data.length < requiredCapacity) {
         // Grows to the larger of the request and double the current length. For example, length
         // 10 with a request of 11 gives 20, while a request of 25 gives 25; a length of 0 grows
         // straight to the request.
         int doubled = this.data.length * 2;
         if (requiredCapacity < doubled) {
            requiredCapacity = doubled;
         }

         short[] grown = Arrays.copyOf(this.data, requiredCapacity);
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.data = grown;
      }
   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
