/*
 * Zero-argument function that passes one fixed singleton event, chosen by kind, to a stored
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher2 implements Function0 {
   public final int kind;
   public final Function1 callback;

   public EventDispatcher2(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Kind 0 sends e44.a, kind 1 sends d44.a, and any other kind sends c44.a. The callback's
      // return value is dropped and eS3.a is returned.
      switch(this.kind) {
         case 0: {
            e44 event = e44.a;
            this.callback.invoke(event);
            return eS3.a;
         }
         case 1: {
            d44 event = d44.a;
            this.callback.invoke(event);
            return eS3.a;
         }
         default: {
            c44 event = c44.a;
            this.callback.invoke(event);
            return eS3.a;
         }
      }
   }
}
