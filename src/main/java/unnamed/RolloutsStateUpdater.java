/*
 * Pushes rollout assignments into shared state used by Crashlytics. Each incoming assignment is
 * copied into a RolloutRecord, with its value truncated to 256 characters. The batch is then
 * offered to the controller's store while holding the store as a lock. Only when the store accepts
 * the update are the current assignments read and handed to the listener's executor. A debug log
 * line is written afterwards when that level is enabled.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class RolloutsStateUpdater {
   public final StateHolder6 controller;

   public RolloutsStateUpdater(StateHolder6 controller) {
      this.controller = controller;
   }

   public final void updateRolloutsState(DispatchPayload rolloutsState) {
      StateHolder6 fwController = this.controller;
      Iterable rolloutAssignments = rolloutsState.rolloutAssignments;
      Intrinsics.checkNotNullExpressionValue(rolloutAssignments, "rolloutsState.rolloutAssignments");
      // Capacity is the collection's size when it is known, otherwise 10.
      ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rolloutAssignments, 10));
      for (RolloutEntry rolloutAssignment : (Iterable<RolloutEntry>) rolloutAssignments) {
         String rolloutId = rolloutAssignment.getRolloutId();
         String parameterKey = rolloutAssignment.getParameterKey();
         String parameterValue = rolloutAssignment.getParameterValue();
         String variantId = rolloutAssignment.getVariantId();
         long templateVersion = rolloutAssignment.getTemplateVersion();
         Object defaults = RolloutAssignments.DEFAULTS;
         // Values are capped at 256 characters
         if (parameterValue.length() > 256) {
            // A 300-character value keeps its first 256 characters; shorter values pass through
            // unchanged.
            parameterValue = parameterValue.substring(0, 256);
         }
         arrayList.add(new RolloutRecord(rolloutId, parameterKey, parameterValue, variantId, templateVersion));
      }
      RolloutStore lock;
      lock = fwController.lock;
      // The update, the read of the assignments and the submit happen together under the store's
      // monitor, so concurrent callers cannot interleave between these steps.
      synchronized (lock) {
         if (fwController.lock.update(arrayList)) {
            // Read back from the store rather than using arrayList, so the submitted list is
            // whatever the store holds after the update.
            List list = fwController.lock.getAssignments();
            ((CrashlyticsExecutor) fwController.listener.executor).submit(new DispatchRunnable(23, fwController, list));
         }
      }
      // Level 3 is Log.DEBUG.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
      }
   }
}
