/*
 * A CompletableFuture that also cancels an attached handle, but only when cancelled with
 * interruption allowed.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
   public final CancelHandle handle;

   public CancellableFuture(CancelHandle handle) {
      this.handle = handle;
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      // The handle is cancelled before the future itself, and cancel(false) leaves the handle
      // untouched.
      if (mayInterruptIfRunning) {
         this.handle.cancel();
      }

      return super.cancel(mayInterruptIfRunning);
   }
}
