/*
 * Zero-argument function that loads a list for the owner's current query: the owner resolves a
 * source from its context's query, then the context's store joins or plainly fetches all entries
 * for that source with the filter, as the join flag selects. The result is copied into a List.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListProvider extends Lambda implements Function0 {
   public final ListOwner owner;
   public final boolean join;
   public final ListFilter filter;

   public ListProvider(ListOwner owner, boolean join, ListFilter filter) {
      super(0);
      this.owner = owner;
      this.join = join;
      this.filter = filter;
   }

   @Override
   public final Object invoke() {
      ListOwner owner = this.owner;
      ListSource source = owner.resolveSource(owner.context.query);
      List list;
      if (source != null) {
         ListContext context = owner.context;
         boolean join = this.join;
         ListFilter filter = this.filter;
         // Fixed at construction, so one instance always uses the same store call.
         if (join) {
            list = CollectionsKt.toList(context.provider.store.joinAll(source, filter));
         } else {
            list = CollectionsKt.toList(context.provider.store.fetchAll(source, filter));
         }
      } else {
         list = null;
      }

      Object result = list;
      // Callers never receive null: an unresolved source becomes the shared empty list.
      if (list == null) {
         result = EmptyList.INSTANCE;
      }

      return result;
   }
}
