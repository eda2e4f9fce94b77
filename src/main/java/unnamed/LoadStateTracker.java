/*
 * Tracks paging status per LoadType in arrays indexed by the enum ordinal, with an optional stored
 * error per type and a queue of pending requests. resolveState combines the three: a queued
 * request for the type yields Loading unless the type needs a refresh, then a stored error, and
 * otherwise the status picks a NotLoading result. setState and setResult write the arrays;
 * addRequest drops queued requests of one type, and peekUnblocked finds the first non-refresh
 * request whose type is unblocked.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import androidx.paging.LoadState;
import androidx.paging.LoadType;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class LoadStateTracker {
   public final RefreshStatus[] loadStates;
   public final LoadState.Error[] loadResults;
   public boolean isPending;
   public final ArrayDeque pendingRequests;

   public LoadStateTracker() {
      // Every type starts UNBLOCKED with no error; both arrays are sized by LoadType's value
      // count, so indexing by ordinal stays in range.
      RefreshStatus[] newStatuses = new RefreshStatus[LoadType.values().length];

      for(int i = 0; i < newStatuses.length; ++i) {
         newStatuses[i] = RefreshStatus.UNBLOCKED;
      }

      this.loadStates = newStatuses;
      this.loadResults = new LoadState.Error[LoadType.values().length];
      this.pendingRequests = new ArrayDeque();
   }

   public final LoadState resolveState(LoadType type) {
      RefreshStatus state = this.loadStates[type.ordinal()];
      ArrayDeque requests = this.pendingRequests;

      if (!requests.isEmpty()) {
         Iterator iterator = requests.iterator();
         QueuedRequest match = null;

         while(iterator.hasNext()) {
            QueuedRequest request = (QueuedRequest)iterator.next();
            if (request.loadType == type) {
               match = request;
               break;
            }
         }

         if (match != null) {
            // With a queued request, REQUIRES_REFRESH is the only status that falls through to the
            // error and status checks.
            if (state != RefreshStatus.REQUIRES_REFRESH) {
               return androidx.paging.LoadState.Loading.INSTANCE;
            }
         }
      }

      // A stored error takes precedence over the status.
      LoadState.Error result = this.loadResults[type.ordinal()];
      if (result != null) {
         return result;
      } else {
         // Ordinals 0 and 2 give NotLoading(false), ordinal 1 gives NotLoading(true) for any
         // non-REFRESH type, and any other ordinal throws.
         switch(state.ordinal()) {
         case 1:
            // Only a refresh stays incomplete once this state is reached
            return type == LoadType.REFRESH ? new LoadState.NotLoading(false) : new LoadState.NotLoading(true);
         case 0:
         case 2:
            return new LoadState.NotLoading(false);
         default:
            throw new NoWhenBranchMatchedException();
         }
      }
   }

   public final Pair peekUnblocked() {
      Iterator iterator = this.pendingRequests.iterator();
      QueuedRequest found = null;

      while(iterator.hasNext()) {
         QueuedRequest request = (QueuedRequest)iterator.next();
         LoadType loadType = request.loadType;
         // REFRESH requests are never returned here, even when their type is unblocked.
         if (loadType == LoadType.REFRESH) {
            continue;
         }

         if (this.loadStates[loadType.ordinal()] == RefreshStatus.UNBLOCKED) {
            found = request;
            break;
         }
      }

      Pair pair;
      if (found != null) {
         // Returns the first matching request's type and paging state, or null if none qualifies;
         // the queue is left unchanged.
         pair = new Pair(found.loadType, found.pagingState);
      } else {
         pair = null;
      }

      return pair;
   }

   public final void addRequest(LoadType loadType) {
      Intrinsics.checkNotNullParameter(loadType, "loadType");
      // Removes every queued request whose loadType equals the argument.
      CollectionsKt.removeAll((java.util.List) this.pendingRequests, request -> ((QueuedRequest) request).loadType == loadType);
   }

   public final void setState(LoadType loadType, RefreshStatus state) {
      Intrinsics.checkNotNullParameter(loadType, "loadType");
      Intrinsics.checkNotNullParameter(state, "state");
      this.loadStates[loadType.ordinal()] = state;
   }

   public final void setResult(LoadType loadType, LoadState.Error result) {
      Intrinsics.checkNotNullParameter(loadType, "loadType");
      this.loadResults[loadType.ordinal()] = result;
   }
}
