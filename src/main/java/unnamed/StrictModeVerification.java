/*
 * A verification whose outcome depends on its mode. The message and an exception are built once in
 * the constructor. evaluate then throws that exception, logs the message, or does nothing. require
 * ignores its condition and returns the same object, so conditions chained after it are not
 * checked.
 */
package unnamed;

import android.util.Log;

import androidx.window.core.WindowStrictModeException;

import kotlin.NoWhenBranchMatchedException;
import androidx.window.core.VerificationMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StrictModeVerification extends VerificationBase {
   public final String customMessage;
   public final WindowStrictModeException exception;
   public final DefaultValues4 logger;
   public final String tag;
   public final Object value;
   public final VerificationMode verificationMode;

   public StrictModeVerification(Object value, String tag, String customMessage, DefaultValues4 logger, VerificationMode verificationMode) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(logger, "logger");
      Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
      this.value = value;
      this.tag = tag;
      this.customMessage = customMessage;
      this.logger = logger;
      this.verificationMode = verificationMode;
      // The message combines the value and the custom message through the base class helper. The
      // exception is created here, so its stack trace points at construction.
      String message = VerificationBase.buildMessage(value, customMessage);
      Intrinsics.checkNotNullParameter(message, "message");
      WindowStrictModeException exception = new WindowStrictModeException(message);
      StackTraceElement[] stackTrace = exception.getStackTrace();
      Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
      // Drop the first two frames so the trace starts at the caller
      stackTrace = (StackTraceElement[])ArgsSelector.dropFirst(2, stackTrace).toArray(new StackTraceElement[0]);
      exception.setStackTrace(stackTrace);
      this.exception = exception;
   }

   @Override
   public final Object evaluate() {
      try {
         switch (this.verificationMode) {
            case STRICT:
               // STRICT throws the exception made at construction, not a fresh one.
               throw this.exception;
            case LOG: {
               // LOG rebuilds the message from the same inputs, writes it at debug level under the
               // tag, and returns null.
               String message = VerificationBase.buildMessage(this.value, this.customMessage);
               Log.d(this.tag, message);
               return null;
            }
            case QUIET:
               return null;
            default:
               throw new NoWhenBranchMatchedException();
         }
      } catch (Throwable thrown) {
         // Anything thrown inside the switch leaves unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final VerificationBase require(String message, Function1 condition) {
      return this;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
