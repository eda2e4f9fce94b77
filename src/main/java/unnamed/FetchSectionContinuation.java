/*
 * Holds suspension state for ItemRepositoryFetcher.fetchSection.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSectionContinuation extends ContinuationImpl {   public Object result;   public int label;
   public final ItemRepositoryFetcher fetcher;

   public FetchSectionContinuation(ItemRepositoryFetcher fetcher, ContinuationImpl completion) {
      super(completion);
      this.fetcher = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Stores the resumed result, sets the sign bit of label, and re-enters fetchSection with
      // zero, null and this object as its continuation.
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.fetcher.fetchSection(0L, null, this);
   }
}
