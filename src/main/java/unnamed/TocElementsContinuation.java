/*
 * Holds suspension state for MediaItemFactory.saveTocElements.
 */
package unnamed;

import com.mirarel.nextory.database.epub.TocElementDao;
import com.mirarel.nextory.network.epub.TocElementResponse;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TocElementsContinuation extends ContinuationImpl {   public Object result;   public int label;
   /**
    * These public fields carry a DAO, a response, an iterator over elements and a page offset on
    * the continuation.
    */
   public TocElementDao tocElementDao;
   public TocElementResponse response;
   public Iterator elementIterator;
   public long pageOffset;

   public TocElementsContinuation(Continuation $completion) {
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Stores the resumed result, sets the sign bit of label, and re-enters saveTocElements with
      // nulls, zero and this object.
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return MediaItemFactory.saveTocElements(null, 0L, null, this);
   }
}
