/*
 * Base for emitters that keep their outstanding request count in themselves, as an AtomicLong, and
 * hold a SequentialHandle whose disposal marks the end of the stream. request validates n, adds it
 * to the count, and then calls the onRequested hook, while cancel disposes the handle and then
 * calls onCancelled. complete and tryError send a terminal signal downstream only while the handle
 * is not yet disposed, and dispose it afterwards, so a terminal call made after an earlier one is
 * dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SubscriptionBase extends AtomicLong implements FlowEmitter, StreamSubscription {
   public final SubscriptionMarker downstream;
   public final SequentialHandle resource;

   public SubscriptionBase(SubscriptionMarker actual) {
      this.downstream = actual;
      this.resource = new SequentialHandle();
   }

   @Override
   public final void request(long n) {
      if (SubscriptionChecks.validate(n)) {
         // The counter passed to addRequested is this object itself.
         PreferenceKeys.addRequested(this, n);
         this.onRequested();
      }

   }

   public void onRequested() {
   }

   @Override
   public final void cancel() {
      SequentialHandle resource = this.resource;
      Disposables.dispose(resource);
      this.onCancelled();
   }

   public void onCancelled() {
   }

   public final void complete() {
      SequentialHandle resource = this.resource;
      if (!resource.isDisposed()) {
         try {
            this.downstream.onComplete();
         } finally {
            // The handle is disposed in finally, so even if onComplete throws, later signals are
            // blocked.
            Disposables.dispose(resource);
         }

      }
   }

   public final void error(Throwable throwable) {
      if (!this.handleError(throwable)) {
         // When handleError returns false, for example because the stream has already ended, the
         // error goes to reportError instead.
         PreferenceKeys.reportError(throwable);
      }

   }

   /**
    * Subclasses can override this hook; the default delivers the error at once through tryError.
    */
   public boolean handleError(Throwable throwable) {
      return this.tryError(throwable);
   }

   public final boolean tryError(Throwable throwable) {
      if (throwable == null) {
         // A null throwable is replaced with a NullPointerException, so downstream never receives
         // null.
         throwable = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
      }

      SequentialHandle resource = this.resource;
      if (resource.isDisposed()) {
         return false;
      } else {
         try {
            this.downstream.onError(throwable);
         } finally {
            Disposables.dispose(resource);
         }

         return true;
      }
   }

   @Override
   public final String toString() {
      String simpleName = this.getClass().getSimpleName();
      return MiscUtils.concat4(simpleName, "{", super.toString(), "}");
   }
}
