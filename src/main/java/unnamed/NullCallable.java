/*
 * Completes each subscriber at once through EmptyCompletion, and call() yields null. One INSTANCE
 * is shared.
 */
package unnamed;

public final class NullCallable extends FlowableSource implements ValueCallable {
   public static final NullCallable INSTANCE = new NullCallable();

   @Override
   public final void handleSubscriber(ExtensionsKt subscriber) {
      EmptyCompletion.complete(subscriber);
   }

   @Override
   public final Object call() {
      return null;
   }
}
