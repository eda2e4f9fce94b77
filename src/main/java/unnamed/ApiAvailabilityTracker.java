/*
 * Collects one connection result per API key and completes a task once every key has reported. The
 * constructor seeds a null entry per key, so duplicate keys in the list count once toward the
 * pending total. When the count reaches zero, the task fails with an AvailabilityException over
 * all results if any result was unsuccessful, and otherwise succeeds with the map of messages.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.android.gms.common.api.internal.ApiKey;

public final class ApiAvailabilityTracker {
   public final TaskCompletionSource taskSource = new TaskCompletionSource();
   public final MultiMap results = new MultiMap();
   public final MultiMap errorMessages = new MultiMap();
   public int pendingCount;
   public boolean hasFailure = false;

   public ApiAvailabilityTracker(ArrayList list) {
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         ApiKeyHolder api = (ApiKeyHolder)iterator.next();
         this.results.put(api.getApiKey(), (ConnectionResult)null);
      }

      this.pendingCount = ((KeySetView)this.results.keySet()).map.size;
   }

   public final void recordResult(ApiKey apiKey, ConnectionResult result, String message) {
      this.results.put(apiKey, result);
      this.errorMessages.put(apiKey, message);
      --this.pendingCount;
      // One failure latches hasFailure, and later successes never clear it.
      if (!result.isSuccess()) {
         this.hasFailure = true;
      }

      // The task is settled only on the call that brings the count to exactly zero.
      if (this.pendingCount == 0) {
         if (this.hasFailure) {
            this.taskSource.setException((Exception)(new AvailabilityException(this.results)));
         } else {
            this.taskSource.setResult(this.errorMessages);
         }
      }

   }
}
