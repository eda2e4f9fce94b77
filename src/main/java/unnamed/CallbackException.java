/*
 * Unchecked exception that pairs a CallbackName with the throwable raised inside that callback;
 * getCause returns the stored field, which may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackException extends RuntimeException {
   public final CallbackName callbackName;
   public final Throwable cause;

   public CallbackException(CallbackName callbackName, Throwable cause) {
      super(cause);
      Intrinsics.checkNotNullParameter(callbackName, "callbackName");
      this.callbackName = callbackName;
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      return this.cause;
   }
}
