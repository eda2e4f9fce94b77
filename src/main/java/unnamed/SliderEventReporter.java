/*
 * Runs one of several single-argument callbacks, reading owner and source as whatever types that
 * case needs. Most cases take an index and read that element of the source list, then either
 * return null after forcing a null check on owner, or pass the element to owner and return its
 * result; cases 24 and 25 pass the index as well. Cases 7, 13, 14 and 15 work on paging load
 * states instead: they reset one load type to not loading, record a completion or an error, or
 * queue a load request on a LoadStateTracker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.LoadType;
import androidx.paging.PagingState;
import kotlin.collections.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

// Holds several lambda bodies; caseId selects the one that runs.
public final class SliderEventReporter extends Lambda implements Function1 {
   /**
    * Set once at construction; values with no case of their own, such as 3 to 6 and 16, run the
    * default body.
    */
   public final int caseId;
   /**
    * Untyped; each case casts it to a function, a LoadType or a MixedLambdaDispatcher, so a caseId
    * that does not match the stored object fails with ClassCastException.
    */
   public final Object owner;
   /**
    * Also untyped: a list, a FlowOperator, a SliderEventStart, a FailureResult2 or a PagingState,
    * depending on the case.
    */
   public final Object source;

   public SliderEventReporter(int caseId, Object owner, Object source) {
      // Arity 1, matching the single argument that invoke takes.
      super(1);
      this.caseId = caseId;
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.caseId) {
         case 0: {
            // The element is fetched only so that an out-of-range index throws, and getClass
            // throws NullPointerException if owner is null; neither result is used further.
            int index = ((Number)arg).intValue();
            ((ArrayList)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 1: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 2: {
            int index = ((Number)arg).intValue();
            ((ArrayList)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 7: {
            CombinedLoadStates state = (CombinedLoadStates)arg;
            LoadStates sourceStates;
            // A null state or a null source falls back to IDLE states, but mediator stays null
            // when state is null.
            if (state == null || (sourceStates = state.getSource()) == null) {
               sourceStates = LoadStates.Companion.getIDLE();
            }

            LoadStates mediatorStates = state != null ? state.getMediator() : null;
            LoadType loadType = (LoadType)this.owner;
            sourceStates.getClass();
            LoadStates updated;
            // Only the slot named by owner is replaced with NotLoading(false); for APPEND, refresh
            // and prepend are copied as they were and append is reset.
            switch (loadType) {
               case APPEND:
                  updated = sourceStates.copy(sourceStates.getRefresh(), sourceStates.getPrepend(), new LoadState.NotLoading(false));
                  break;
               case PREPEND:
                  updated = sourceStates.copy(sourceStates.getRefresh(), new LoadState.NotLoading(false), sourceStates.getAppend());
                  break;
               case REFRESH:
                  updated = sourceStates.copy(new LoadState.NotLoading(false), sourceStates.getPrepend(), sourceStates.getAppend());
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            // The original state, not the rewritten one, is passed together with the updated
            // source states and the mediator.
            return FlowOperator.combine((FlowOperator)this.source, state, updated, mediatorStates);
         }
         case 8: {
            int index = ((Number)arg).intValue();
            Object item = ((List)this.source).get(index);
            // Unlike the index-only cases, this returns owner's result for the element.
            return ((Function1)this.owner).invoke(item);
         }
         case 9: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 10: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 11: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 12: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 13: {
            LoadStateTracker tracker = (LoadStateTracker)arg;
            Intrinsics.checkNotNullParameter(tracker, "it");
            LoadType loadType = (LoadType)this.owner;
            tracker.addRequest(loadType);
            // The request is always recorded, but it is marked COMPLETED only when the source's
            // enabled flag is set.
            if (((SliderEventStart)this.source).enabled) {
               tracker.setState(loadType, RefreshStatus.COMPLETED);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            LoadStateTracker tracker = (LoadStateTracker)arg;
            Intrinsics.checkNotNullParameter(tracker, "it");
            LoadType loadType = (LoadType)this.owner;
            tracker.addRequest(loadType);
            // Records the request, then stores the source's exception as an Error result for that
            // load type.
            Exception exception = ((FailureResult2)this.source).exception;
            tracker.setResult(loadType, new LoadState.Error(exception));
            return Unit.INSTANCE;
         }
         case 15: {
            LoadStateTracker tracker = (LoadStateTracker)arg;
            Intrinsics.checkNotNullParameter(tracker, "it");
            LoadType loadType = (LoadType)this.owner;
            Intrinsics.checkNotNullParameter(loadType, "loadType");
            PagingState pagingState = (PagingState)this.source;
            Intrinsics.checkNotNullParameter(pagingState, "pagingState");
            // Finds the first pending request with the same load type; the loop ends with
            // candidate null once the queue runs out.
            ArrayDeque pendingRequests = tracker.pendingRequests;
            Iterator iterator = pendingRequests.iterator();
            Object candidate;
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }

               candidate = iterator.next();
            } while (((QueuedRequest)candidate).loadType != loadType);

            QueuedRequest existing = (QueuedRequest)candidate;
            boolean queued = false;
            if (existing != null) {
               // An existing request only takes the newer paging state, so a duplicate is never
               // queued and the result is false.
               existing.pagingState = pagingState;
            } else {
               RefreshStatus status = tracker.loadStates[loadType.ordinal()];
               // Example: a PREPEND call while its status is REQUIRES_REFRESH is queued, yet
               // queued stays false, so the caller sees false.
               if (status == RefreshStatus.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                  pendingRequests.addLast(new QueuedRequest(loadType, pagingState));
               } else if (status == RefreshStatus.UNBLOCKED || loadType == LoadType.REFRESH) {
                  LoadType refresh = LoadType.REFRESH;
                  if (loadType == refresh) {
                     // For REFRESH, setResult is called with null before the loadResults slot is
                     // checked.
                     tracker.setResult(refresh, null);
                  }

                  // Queues and reports true only when no result is stored for this load type.
                  if (tracker.loadResults[loadType.ordinal()] == null) {
                     pendingRequests.addLast(new QueuedRequest(loadType, pagingState));
                     queued = true;
                  }
               }
            }

            // Boxed to Boolean as the Function1 result.
            return queued;
         }
         case 17: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 18: {
            int index = ((Number)arg).intValue();
            Object item = ((List)this.source).get(index);
            return ((Function1)this.owner).invoke(item);
         }
         case 19: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 20: {
            int index = ((Number)arg).intValue();
            Object item = ((ArrayList)this.source).get(index);
            // Same as case 8, except that the source is cast to ArrayList.
            return ((Function1)this.owner).invoke(item);
         }
         case 21: {
            int index = ((Number)arg).intValue();
            ((ArrayList)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 22: {
            int index = ((Number)arg).intValue();
            Object item = ((List)this.source).get(index);
            return ((Function1)this.owner).invoke(item);
         }
         case 23: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 24: {
            int index = ((Number)arg).intValue();
            Integer boxedIndex = index;
            Object item = ((List)this.source).get(index);
            // Passes the boxed index first and the element second.
            return ((Function2)this.owner).invoke(boxedIndex, item);
         }
         case 25: {
            int index = ((Number)arg).intValue();
            Integer boxedIndex = index;
            Object item = ((List)this.source).get(index);
            return ((Function2)this.owner).invoke(boxedIndex, item);
         }
         case 26: {
            int index = ((Number)arg).intValue();
            Object item = ((List)this.source).get(index);
            // Hands the element to a MixedLambdaDispatcher rather than a plain Function1.
            return ((MixedLambdaDispatcher)this.owner).invoke(item);
         }
         case 27: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
         case 28: {
            int index = ((Number)arg).intValue();
            Object item = ((List)this.source).get(index);
            return ((MixedLambdaDispatcher)this.owner).invoke(item);
         }
         default: {
            // Same index-only behavior as case 0, for any caseId not listed above.
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((Function1)this.owner).getClass();
            return null;
         }
      }
   }
}
