/*
 * Task that registers a listener through its ListenerRegistration's register method, then files
 * the registration under the listener's key on the request.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureCallTask extends ApiCallTask {
   public final ListenerRegistration manager;

   @Override
   public final Feature[] getFeatures(RemoteRequest request) {
      return null;
   }

   @Override
   public final boolean shouldRun(RemoteRequest request) {
      return true;
   }

   @Override
   public final void execute(RemoteRequest request) {
      ListenerRegistration registration = this.manager;
      RegisterMethod method = registration.registerMethod;
      // Registration receives the request's client together with the completion source handed to
      // the super constructor.
      method.register(request.getClient(), completionSource);
      ListenerKey key = method.listenerHolder.getListenerKey();
      // A null key means the registration is not recorded in the request's listener map.
      if (key != null) {
         request.getListeners().put(key, registration);
      }
   }

   @Override
   public final void deliver(ResultListener listener, boolean flag) {
   }

   public FeatureCallTask(ListenerRegistration listenerKey, TaskCompletionSource completionSource) {
      super(3, completionSource);
      this.manager = listenerKey;
   }
}
