package unnamed;

import java.util.List;

public abstract class OptionalList {
   /**
    * Any subclass other than OptionalListSuccess yields the shared empty list.
    */
   public final List getItems() {
      if (this instanceof OptionalListSuccess) {
         return ((OptionalListSuccess)this).items;
      }

      return kotlin.collections.CollectionsKt.emptyList();
   }
}
