package unnamed;

import java.util.List;

public abstract class OptionalList {
   /**
    * Any subclass other than NonEmptyOptionalList yields the shared empty list.
    */
   public final List getItems() {
      if (this instanceof NonEmptyOptionalList) {
         return ((NonEmptyOptionalList)this).items;
      }

      return EmptyListSingleton.INSTANCE;
   }
}
