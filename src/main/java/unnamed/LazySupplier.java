package unnamed;
import androidx.paging.LoadType;
import androidx.paging.PageEvent;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The cached page event of a multicast paging session (FlowAdapter kind 7, the only kind made): the
 * last buffered event when it is a REFRESH insert, else null.
 */
public final class LazySupplier extends Lambda implements Function0 {
   public final Object source;
   public final int type;

   public LazySupplier(Object source, int type) {
      super(0);
      this.type = type;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      ScopedSession session = (ScopedSession) this.source;
      Object event = session.flow.getCachedEvent$paging_common();
      // Returns the record only when it is a refresh insert; otherwise null.
      if (event instanceof PageEvent.Insert && ((PageEvent.Insert) event).getLoadType() == LoadType.REFRESH) {
         return event;
      }
      return null;
   }
}
