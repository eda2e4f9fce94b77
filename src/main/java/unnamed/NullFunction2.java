/*
 * A one-argument function that ignores its input and always returns null. It holds no state, so
 * the single shared INSTANCE serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullFunction2 extends Lambda implements Function1 {
   public static final NullFunction2 INSTANCE = new NullFunction2();

   public NullFunction2() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return null;
   }
}
